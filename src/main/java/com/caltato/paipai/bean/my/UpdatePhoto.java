package com.caltato.paipai.bean.my;

/**
 * Reply of updatePhoto: code and msg.
 */
public class UpdatePhoto {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
