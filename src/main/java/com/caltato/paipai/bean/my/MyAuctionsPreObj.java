/*
 * Wraps a single ListMyAuctionBean, the same type AuctioningsPreObj holds; null until
 * setListMyAuction runs.
 */
package com.caltato.paipai.bean.my;

// 我的拍卖
public class MyAuctionsPreObj {

    private ListMyAuctionBean listMyAuction;

    public ListMyAuctionBean getListMyAuction() {
        return listMyAuction;
    }

    public void setListMyAuction(ListMyAuctionBean listMyAuction) {
        this.listMyAuction = listMyAuction;
    }

}
