/*
 * Receives the outcome of a messages request: the parsed MsgsPre on success, or an error text
 * through faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.MsgsPre;

public interface OnMsgsPreListener {

    void msgsPreSuccess(MsgsPre msgsPre);

    void faile(String msg);
}
