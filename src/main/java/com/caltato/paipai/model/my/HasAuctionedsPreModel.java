/*
 * Contract for fetching one page of HasAuctionedsPre data by page number and size.
 */
package com.caltato.paipai.model.my;

public interface HasAuctionedsPreModel {
    void getHasAuctionedsPre(String url, String cookie, String currPage, String pageSize, OnHasAuctionedsPreListener listener);
}
