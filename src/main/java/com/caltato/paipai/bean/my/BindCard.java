package com.caltato.paipai.bean.my;

/**
 * Reply of bindCard: code and msg.
 */
public class BindCard {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
