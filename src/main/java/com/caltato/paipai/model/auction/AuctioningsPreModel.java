/*
 * Contract for requesting one page of in-progress auctions, with paging values passed as strings
 * and the result delivered to the listener.
 */
package com.caltato.paipai.model.auction;

public interface AuctioningsPreModel {
   void getAuctioningsPre(String url,String cookie,String currPage,String pageSize,OnAuctioningsPreListener listener);
}
