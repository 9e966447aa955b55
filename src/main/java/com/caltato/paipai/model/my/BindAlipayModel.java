/*
 * Contract for the alipay-binding POST, answered through OnBindAlipayListener.
 */
package com.caltato.paipai.model.my;

public interface BindAlipayModel {
    void getBindAlipay(String url, String token, String alipay, OnBindAlipayListener listener);
}
