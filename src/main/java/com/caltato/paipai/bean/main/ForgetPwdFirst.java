package com.caltato.paipai.bean.main;

/**
 * Reply of forgetPwdFirst: code, msg and in obj the smsCodeSign the second step sends.
 */
public class ForgetPwdFirst {

    private int code;
    private String msg;
    private ForgetPwdFirstObj obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ForgetPwdFirstObj getObj() {
        return obj;
    }
}
