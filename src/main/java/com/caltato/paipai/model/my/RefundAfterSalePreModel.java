package com.caltato.paipai.model.my;

/**
 * Loads one page of RefundAfterSalePre for the session. The result comes back through the listener.
 */
public interface RefundAfterSalePreModel {

    void getRefundAfterSalePre(String url, String cookie, String currPage, String pageSize, OnRefundAfterSalePreListener listener);
}
