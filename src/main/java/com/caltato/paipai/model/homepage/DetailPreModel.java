/*
 * Contract for loading one auction's detail using the caller's cookie.
 */
package com.caltato.paipai.model.homepage;

public interface DetailPreModel {
    void getDetailPre(String url, String cookie, String auctionCode, OnDetailPreListener listener);
}
