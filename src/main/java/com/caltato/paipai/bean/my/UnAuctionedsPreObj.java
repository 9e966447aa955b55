/*
 * Wraps one ListUnAuctionedBean as its only field. The value is stored and returned unchanged, and
 * the getter gives null before any set.
 */
package com.caltato.paipai.bean.my;

public class UnAuctionedsPreObj {

    private ListUnAuctionedBean listUnAuctioned;

    public ListUnAuctionedBean getListUnAuctioned() {
        return listUnAuctioned;
    }

    public void setListUnAuctioned(ListUnAuctionedBean listUnAuctioned) {
        this.listUnAuctioned = listUnAuctioned;
    }

}
