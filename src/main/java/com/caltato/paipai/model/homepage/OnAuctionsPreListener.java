/*
 * Callback pair for the auction page request: unwrapped payload, or error text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.AuctionsPre;

public interface OnAuctionsPreListener {
    void auctionsPreSuccess(AuctionsPre auctionsPre);

    void faile(String error);
}
