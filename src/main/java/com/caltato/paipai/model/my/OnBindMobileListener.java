/*
 * Callback pair: bindMobileSuccess gets the BindMobile result, faile gets a message.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindMobile;

public interface OnBindMobileListener {
    void bindMobileSuccess(BindMobile bindMobile);

    void faile(String message);
}
