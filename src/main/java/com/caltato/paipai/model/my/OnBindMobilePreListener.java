/*
 * Callback pair: bindMobilePreSuccess gets the BindMobilePre result, faile gets error text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindMobilePre;

public interface OnBindMobilePreListener {
    void bindMobilePreSuccess(BindMobilePre bindMobilePre);

    void faile(String error);
}
