/*
 * Callback pair: bindAlipayPreSuccess gets the BindAlipayPre result, faile gets error text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindAlipayPre;

public interface OnBindAlipayPreListener {
    void bindAlipayPreSuccess(BindAlipayPre bindAlipayPre);

    void faile(String error);
}
