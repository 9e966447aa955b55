/*
 * Callback pair for the auction POST: the parsed DoAuction, or error text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.DoAuction;

public interface OnDoAuctionListener {
    void doAuctionSuccess(DoAuction doAuction);

    void faile(String error);
}
