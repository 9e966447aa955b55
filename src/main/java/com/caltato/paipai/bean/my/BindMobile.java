package com.caltato.paipai.bean.my;

/**
 * Reply of bindMobile: code and msg.
 */
public class BindMobile {

    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
