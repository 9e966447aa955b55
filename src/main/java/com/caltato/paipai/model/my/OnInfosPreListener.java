/*
 * Receives InfosPreImpl results: the unwrapped InfosPre payload, or error text in faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.InfosPre;

public interface OnInfosPreListener {
    void faile(String error);

    void infosPreSuccess(InfosPre infosPre);
}
