/*
 * Callback pair: bindAlipaySuccess gets the BindAlipay result, faile gets a message.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindAlipay;

public interface OnBindAlipayListener {
    void bindAlipaySuccess(BindAlipay bindAlipay);

    void faile(String message);
}
