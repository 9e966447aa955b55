package com.caltato.paipai.bean.my;

/**
 * Reply of unAuctionedsPre: code and the list in obj.
 */
public class UnAuctionedsPre {

    private int code;
    private String msg;
    private UnAuctionedsPreObj obj;

    public int getCode() {
        return code;
    }

    public UnAuctionedsPreObj getObj() {
        return obj;
    }
}
