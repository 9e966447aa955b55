/*
 * Wraps a single ListMyAuctionBean behind a getter and setter, the same shape as MyAuctionsPreObj;
 * the field stays null until set.
 */
package com.caltato.paipai.bean.auction;

import com.caltato.paipai.bean.my.ListMyAuctionBean;

/**
 *  用户正在参与的拍卖列表data实体类
 */
public class AuctioningsPreObj {

    private ListMyAuctionBean listMyAuction;

    public ListMyAuctionBean getListMyAuction() {
        return listMyAuction;
    }

    public void setListMyAuction(ListMyAuctionBean listMyAuction) {
        this.listMyAuction = listMyAuction;
    }

}
