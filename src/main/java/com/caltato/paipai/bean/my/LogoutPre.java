package com.caltato.paipai.bean.my;

/**
 * Reply of logoutPre: code and msg.
 */
public class LogoutPre {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
