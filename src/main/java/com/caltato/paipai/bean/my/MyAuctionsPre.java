package com.caltato.paipai.bean.my;

/**
 * Reply of myAuctionsPre: code, msg and the list in obj.
 */
public class MyAuctionsPre {

    private int code;
    private String msg;
    private MyAuctionsPreObj obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MyAuctionsPreObj getObj() {
        return obj;
    }
}
