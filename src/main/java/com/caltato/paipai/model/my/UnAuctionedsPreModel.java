/*
 * Contract for loading one page of UnAuctionedsPre; the paging values are passed as strings.
 */
package com.caltato.paipai.model.my;

public interface UnAuctionedsPreModel {

    void getUnAuctionedsPre(String url, String cookie, String currPage, String pageSize, OnUnAuctionedsPreListener listener);
}
