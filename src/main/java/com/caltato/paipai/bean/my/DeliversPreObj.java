/*
 * Wraps one ListAuctionedBean, the same content type HasAuctionedsPreObj holds, through a plain
 * getter and setter.
 */
package com.caltato.paipai.bean.my;

/**
 * 获取物流信息 （data实体类）
 */
public class DeliversPreObj {

    private ListAuctionedBean listAuctioned;

    public ListAuctionedBean getListAuctioned() {
        return listAuctioned;
    }

    public void setListAuctioned(ListAuctionedBean listAuctioned) {
        this.listAuctioned = listAuctioned;
    }

}
