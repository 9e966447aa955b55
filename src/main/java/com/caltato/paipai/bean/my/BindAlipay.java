package com.caltato.paipai.bean.my;

/**
 * Reply of bindAlipay: code and msg.
 */
public class BindAlipay {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
