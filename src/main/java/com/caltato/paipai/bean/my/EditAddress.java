package com.caltato.paipai.bean.my;

/**
 * Reply of editAddress: code and msg.
 */
public class EditAddress {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
