/*
 * ReceivingsPreImpl calls receivingsPreSuccess with the parsed page, and calls faile with the
 * exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.ReceivingsPre;

public interface OnReceivingsPreListener {

    void receivingsPreSuccess(ReceivingsPre receivingsPre);

    void faile(String msg);
}
