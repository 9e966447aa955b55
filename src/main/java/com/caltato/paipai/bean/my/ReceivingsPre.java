package com.caltato.paipai.bean.my;

/**
 * Reply of receivingsPre: code and the list in obj.
 */
public class ReceivingsPre {

    private int code;
    private String msg;
    private ReceivingsPreObj obj;

    public int getCode() {
        return code;
    }

    public ReceivingsPreObj getObj() {
        return obj;
    }
}
