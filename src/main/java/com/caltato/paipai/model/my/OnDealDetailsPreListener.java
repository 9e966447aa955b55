/*
 * Callback pair: dealDetailsPreSuccess gets the DealDetailsPre result, faile gets error text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.DealDetailsPre;

public interface OnDealDetailsPreListener {
    void dealDetailsPreSuccess(DealDetailsPre dealDetailsPre);

    void faile(String error);
}
