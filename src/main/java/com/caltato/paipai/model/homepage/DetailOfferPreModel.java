/*
 * Contract for fetching an auction's offer details with the user's cookie.
 */
package com.caltato.paipai.model.homepage;

public interface DetailOfferPreModel {
    void getDetailOfferPre(String url, String cookie, String auctionCode, OnDetailOfferPreListener listener);
}
