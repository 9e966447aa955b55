package com.caltato.paipai.bean.my;

/**
 * Reply of accountHomePre: code, msg and the account in obj.
 */
public class AccountHomePre {

    private int code;
    private String msg;
    private AccountHomePreObj obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AccountHomePreObj getObj() {
        return obj;
    }
}
