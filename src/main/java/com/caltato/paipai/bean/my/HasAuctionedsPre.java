package com.caltato.paipai.bean.my;

/**
 * Reply of hasAuctionedsPre: code and the list in obj.
 */
public class HasAuctionedsPre {

    private int code;
    private String msg;
    private HasAuctionedsPreObj obj;

    public int getCode() {
        return code;
    }

    public HasAuctionedsPreObj getObj() {
        return obj;
    }
}
