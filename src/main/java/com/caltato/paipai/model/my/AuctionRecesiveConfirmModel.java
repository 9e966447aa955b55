/*
 * Contract for the auction-receive confirmation POST, keyed by auctionId.
 */
package com.caltato.paipai.model.my;

public interface AuctionRecesiveConfirmModel {
    void getAuctionRecesiveConfirm(String url, String token, String auctionId, OnAuctionRecesiveConfirmListener listener);
}
