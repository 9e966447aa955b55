package com.caltato.paipai.bean.main;

/**
 * Reply of sendCode: code and msg.
 */
public class SendCode {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
