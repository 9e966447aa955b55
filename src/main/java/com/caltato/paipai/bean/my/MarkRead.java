package com.caltato.paipai.bean.my;

/**
 * Reply of markRead: code and msg.
 */
public class MarkRead {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
