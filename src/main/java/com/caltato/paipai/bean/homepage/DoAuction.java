package com.caltato.paipai.bean.homepage;

/**
 * Reply of doAuction: code and msg.
 */
public class DoAuction {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
