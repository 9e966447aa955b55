/*
 * Receives LogisticsAuctionImpl results: the unwrapped LogisticsAuction payload, or error text in
 * faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.LogisticsAuction;

public interface OnLogisticsAuctionListener {
    void faile(String error);

    void logisticsAuctionSuccess(LogisticsAuction logisticsAuction);
}
