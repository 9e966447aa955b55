/*
 * Contract for posting an auction action for one auctionCode with a cookie.
 */
package com.caltato.paipai.model.homepage;

public interface DoAuctionModel {
    void getDoAuction(String url, String cookie, String auctionCode, OnDoAuctionListener listener);
}
