/*
 * Contract for requesting a page of auctions, answered through OnAuctionsPreListener.
 */
package com.caltato.paipai.model.homepage;

public interface AuctionsPreModel {
    void getAuctionsPre(String url, String currPage, String pageSize, String keyWord, String typeId, OnAuctionsPreListener listener);
}
