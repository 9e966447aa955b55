/*
 * Holds one bid entry: the bidder's name, the bid amount and the failure reward, all read-only
 * through getters.
 */
package com.caltato.paipai.bean.homepage;

/**
 * One bid of the detail's ranking.
 */
public class DetailPreAuctionUsers {

    private String userName;
    private double auction_price;
    private double failure_reward;

    public String getUserName() {
        return userName;
    }

    public double getAuction_price() {
        return auction_price;
    }

    public double getFailure_reward() {
        return failure_reward;
    }
}
