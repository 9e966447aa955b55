/*
 * Callback pair: auctionRecesiveConfirmSuccess gets the AuctionRecesiveConfirm result, faile gets
 * a message string.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.AuctionRecesiveConfirm;

public interface OnAuctionRecesiveConfirmListener {
    void auctionRecesiveConfirmSuccess(AuctionRecesiveConfirm auctionRecesiveConfirm);

    void faile(String message);
}
