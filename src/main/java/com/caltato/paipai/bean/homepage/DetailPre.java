package com.caltato.paipai.bean.homepage;

/**
 * Reply of detailPre: code and the auction detail in obj.
 */
public class DetailPre {

    private int code;
    private String msg;
    private DetailPreObj obj;

    public int getCode() {
        return code;
    }

    public DetailPreObj getObj() {
        return obj;
    }
}
