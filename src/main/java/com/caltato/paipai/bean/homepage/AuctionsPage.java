/*
 * Holds one auction row of a list page. It has no setters or constructor, so whatever fills it
 * sets the private fields directly. Prices are doubles, and endTime stays a string as received.
 */
package com.caltato.paipai.bean.homepage;

/**
 * One auction of the auctionsPre list.
 */
public class AuctionsPage {

    private String code;
    private String name;
    private String image;
    private double current_auction_price;
    private double reference_price;
    private String endTime;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getCurrent_auction_price() {
        return current_auction_price;
    }

    public double getReference_price() {
        return reference_price;
    }

    public String getEndTime() {
        return endTime;
    }
}
