/*
 * Wraps one ListAuctionedBean in listAuctioned; the getter returns null until the setter has
 * stored one.
 */
package com.caltato.paipai.bean.my;

public class ReceivedsPreObj {

    private ListAuctionedBean listAuctioned;

    public ListAuctionedBean getListAuctioned() {
        return listAuctioned;
    }

    public void setListAuctioned(ListAuctionedBean listAuctioned) {
        this.listAuctioned = listAuctioned;
    }

}
