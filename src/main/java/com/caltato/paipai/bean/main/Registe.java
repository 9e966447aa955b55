package com.caltato.paipai.bean.main;

/**
 * Reply of registe: code and msg.
 */
public class Registe {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
