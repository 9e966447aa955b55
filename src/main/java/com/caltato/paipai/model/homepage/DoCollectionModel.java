/*
 * Contract for posting a collection request for one auction with a cookie.
 */
package com.caltato.paipai.model.homepage;

public interface DoCollectionModel {
    void getDoCollection(String url, String cookie, String auctionCode, OnDoCollectionListener listener);
}
