package com.caltato.paipai.bean.my;

/**
 * Reply of deliversPre: code and the list in obj.
 */
public class DeliversPre {

    private int code;
    private String msg;
    private DeliversPreObj obj;

    public int getCode() {
        return code;
    }

    public DeliversPreObj getObj() {
        return obj;
    }
}
