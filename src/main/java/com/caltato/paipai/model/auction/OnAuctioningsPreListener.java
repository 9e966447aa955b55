/*
 * Receives either the parsed page of in-progress auctions or a failure message from the request.
 */
package com.caltato.paipai.model.auction;

import com.caltato.paipai.bean.auction.AuctioningsPre;

public interface OnAuctioningsPreListener {
  void faile(String msg);
   void auctioningsPreSuccess(AuctioningsPre auctioningsPre);
}
