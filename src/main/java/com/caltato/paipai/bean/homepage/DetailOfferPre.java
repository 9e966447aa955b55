package com.caltato.paipai.bean.homepage;

/**
 * Reply of detailOfferPre: code, msg and the offer preview in obj.
 */
public class DetailOfferPre {

    private int code;
    private String msg;
    private DetailOfferPreObj obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DetailOfferPreObj getObj() {
        return obj;
    }
}
