/*
 * Groups a collection flag and sign, an auction rule, the item info, a states flag and a list of
 * auction users; every member is stored and returned as given.
 */
package com.caltato.paipai.bean.homepage;

import java.util.List;

//拍卖详情（竞拍加价，立即购买或者竞拍中点击商品，进入的页面详情）
public class DetailPreObj {
    private boolean isCollection;

    private DetailPreAuctionRule auctionRule;
    private DetailPreInfo info;
    private boolean states;
    private List<DetailPreAuctionUsers> auctionUsers;
    private String collectionSign;

    /**
     * The boolean accessor is named isIsCollection, so lookups expecting isCollection or
     * getIsCollection will not match it.
     */
    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public DetailPreAuctionRule getAuctionRule() {
        return auctionRule;
    }

    public void setAuctionRule(DetailPreAuctionRule auctionRule) {
        this.auctionRule = auctionRule;
    }

    public DetailPreInfo getInfo() {
        return info;
    }

    public void setInfo(DetailPreInfo info) {
        this.info = info;
    }

    public boolean isStates() {
        return states;
    }

    public void setStates(boolean states) {
        this.states = states;
    }

    public List<DetailPreAuctionUsers> getAuctionUsers() {
        return auctionUsers;
    }

    public void setAuctionUsers(List<DetailPreAuctionUsers> auctionUsers) {
        this.auctionUsers = auctionUsers;
    }

    /**
     * Read back through collectionSign(), which has no get prefix, while the setter is named
     * setCollectionSign.
     */
    public String collectionSign() {
        return collectionSign;
    }

    public void setCollectionSign(String collectionSign) {
        this.collectionSign = collectionSign;
    }

}
