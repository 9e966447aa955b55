/*
 * Receives the outcome of a MyInfoPre request: the parsed object on success, or an error text
 * through faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.MyInfoPre;

public interface OnMyInfoPreListener {

    void myInfoPreSuccess(MyInfoPre myInfoPre);

    void faile(String msg);
}
