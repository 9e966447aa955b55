/*
 * Holds one Info2Bean, the same type BindAlipayPre uses, through a plain getter and setter.
 */
package com.caltato.paipai.bean.my;

/**
 *  银行卡详情
 */
public class BindCardDetailPre {

    private Info2Bean info;

    public Info2Bean getInfo() {
        return info;
    }

    public void setInfo(Info2Bean info) {
        this.info = info;
    }

}
