/*
 * Same shape as DeliversPreObj: a single ListAuctionedBean field, null until setListAuctioned
 * stores it.
 */
package com.caltato.paipai.bean.my;

//   用户拍下之后的列表data实体类
public class HasAuctionedsPreObj {

    private ListAuctionedBean listAuctioned;

    public ListAuctionedBean getListAuctioned() {
        return listAuctioned;
    }

    public void setListAuctioned(ListAuctionedBean listAuctioned) {
        this.listAuctioned = listAuctioned;
    }

}
