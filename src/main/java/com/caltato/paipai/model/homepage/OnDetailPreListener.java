/*
 * Callback pair for the auction detail request: parsed reply, or error text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.DetailPre;

public interface OnDetailPreListener {
    void detailPreSuccess(DetailPre detailPre);

    void faile(String error);
}
