/*
 * Wraps one ListAuctionBean with a plain getter and setter; nothing is defaulted, so it reads null
 * until set.
 */
package com.caltato.paipai.bean.homepage;

public class AuctionsPre {
    private ListAuctionBean listAuction;

    public ListAuctionBean getListAuction() {
        return listAuction;
    }

    public void setListAuction(ListAuctionBean listAuction) {
        this.listAuction = listAuction;
    }
}
