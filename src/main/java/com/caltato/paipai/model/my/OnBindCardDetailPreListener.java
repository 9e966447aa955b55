/*
 * Callback pair: bindCardDetailPreSuccess gets the BindCardDetailPre result, faile gets error
 * text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindCardDetailPre;

public interface OnBindCardDetailPreListener {
    void bindCardDetailPreSuccess(BindCardDetailPre bindCardDetailPre);

    void faile(String error);
}
