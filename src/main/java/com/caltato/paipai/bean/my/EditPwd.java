package com.caltato.paipai.bean.my;

/**
 * Reply of editPwd: code and msg.
 */
public class EditPwd {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
