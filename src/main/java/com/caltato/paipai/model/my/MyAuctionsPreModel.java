/*
 * Contract for fetching one page of MyAuctionsPre data via OnMyAuctionsPreListener.
 */
package com.caltato.paipai.model.my;

public interface MyAuctionsPreModel {
    void getMyAuctionsPre(String url,String cookie,String currPage,String pageSize,OnMyAuctionsPreListener listener);
}
