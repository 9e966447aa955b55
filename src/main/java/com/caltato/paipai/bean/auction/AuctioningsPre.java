package com.caltato.paipai.bean.auction;

/**
 * Reply of auctioningsPre: code, msg and the list in obj.
 */
public class AuctioningsPre {

    private int code;
    private String msg;
    private AuctioningsPreObj obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AuctioningsPreObj getObj() {
        return obj;
    }
}
