/*
 * ReceivedsPreImpl calls receivedsPreSuccess with the parsed page, and calls faile with the
 * exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.ReceivedsPre;

public interface OnReceivedsPreListener {

    void receivedsPreSuccess(ReceivedsPre receivedsPre);

    void faile(String msg);
}
