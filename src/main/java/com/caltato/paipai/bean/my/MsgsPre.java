package com.caltato.paipai.bean.my;

/**
 * Reply of msgsPre: code and the list in obj.
 */
public class MsgsPre {

    private int code;
    private String msg;
    private MsgsPreObj obj;

    public int getCode() {
        return code;
    }

    public MsgsPreObj getObj() {
        return obj;
    }
}
