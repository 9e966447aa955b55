package com.caltato.paipai.bean.my;

/**
 * Reply of receivedsPre: code and the list in obj.
 */
public class ReceivedsPre {

    private int code;
    private String msg;
    private ReceivedsPreObj obj;

    public int getCode() {
        return code;
    }

    public ReceivedsPreObj getObj() {
        return obj;
    }
}
