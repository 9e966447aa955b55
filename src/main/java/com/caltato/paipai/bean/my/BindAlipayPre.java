/*
 * Holds one Info2Bean, the same type BindCardDetailPre wraps; null until set.
 */
package com.caltato.paipai.bean.my;

/**
 *  绑定支付宝
 */
public class BindAlipayPre {

    private Info2Bean info;

    public Info2Bean getInfo() {
        return info;
    }

    public void setInfo(Info2Bean info) {
        this.info = info;
    }

}
