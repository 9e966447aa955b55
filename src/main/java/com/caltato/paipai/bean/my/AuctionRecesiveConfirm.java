package com.caltato.paipai.bean.my;

/**
 * Reply of auctionRecesiveConfirm: code and msg.
 */
public class AuctionRecesiveConfirm {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
