package com.caltato.paipai.bean.main;

/**
 * Reply of countUserMessagePre: code and the message count in obj.
 */
public class CountUserMessagePre {

    private int code;
    private String msg;
    private CountUserMessagePreObj obj;

    public int getCode() {
        return code;
    }

    public CountUserMessagePreObj getObj() {
        return obj;
    }
}
