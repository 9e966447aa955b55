/*
 * Contract for fetching LogisticsAuction data for one id via OnLogisticsAuctionListener.
 */
package com.caltato.paipai.model.my;

public interface LogisticsAuctionModel {
    void getLogisticsAuction(String url,String cookie,String id, OnLogisticsAuctionListener listener);
}
