package com.caltato.paipai.bean.my;

/**
 * Reply of delRead: code and msg.
 */
public class DelRead {

    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
