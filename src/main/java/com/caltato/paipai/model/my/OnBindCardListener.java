/*
 * Callback pair: bindCardSuccess gets the BindCard result, faile gets a message.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindCard;

public interface OnBindCardListener {
    void bindCardSuccess(BindCard bindCard);

    void faile(String message);
}
