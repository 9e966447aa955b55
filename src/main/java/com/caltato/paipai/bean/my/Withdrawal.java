package com.caltato.paipai.bean.my;

/**
 * Reply of withdrawal: code and msg.
 */
public class Withdrawal {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
