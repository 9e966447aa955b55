package com.caltato.paipai.bean.my;

/**
 * Reply of editInfo: code and msg.
 */
public class EditInfo {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
