/*
 * Holds one DetailOfferPreObjInfo record, which stays null until setInfo stores it.
 */
package com.caltato.paipai.bean.homepage;

public class DetailOfferPreObj {

    private DetailOfferPreObjInfo info;

    public DetailOfferPreObjInfo getInfo() {
        return info;
    }

    public void setInfo(DetailOfferPreObjInfo info) {
        this.info = info;
    }

}
