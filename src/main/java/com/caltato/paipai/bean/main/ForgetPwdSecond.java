package com.caltato.paipai.bean.main;

/**
 * Reply of forgetPwdSecond: code and msg.
 */
public class ForgetPwdSecond {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
