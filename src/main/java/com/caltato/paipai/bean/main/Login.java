package com.caltato.paipai.bean.main;

/**
 * Reply of login: a non-null obj means logged in, else msg tells why.
 */
public class Login {

    private int code;
    private String msg;
    private Object obj;

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
