package com.caltato.paipai.model.my;

/**
 * Loads RefundAfterSalePre for the session. The result comes back through the listener.
 */
public interface RefundAfterSalePreModel {

    void getRefundAfterSalePre(String url, String cookie,  OnRefundAfterSalePreListener listener);
}
