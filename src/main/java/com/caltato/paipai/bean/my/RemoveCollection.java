package com.caltato.paipai.bean.my;

/**
 * Reply of removeCollection: code and msg.
 */
public class RemoveCollection {

    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
