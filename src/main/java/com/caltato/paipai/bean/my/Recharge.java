package com.caltato.paipai.bean.my;

/**
 * Reply of recharge: code and msg.
 */
public class Recharge {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
