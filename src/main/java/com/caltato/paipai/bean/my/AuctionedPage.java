/*
 * Holds one auction row with both an int id and a string code, plus its name, current price as a
 * double and an image string. All values are read-only through getters.
 */
package com.caltato.paipai.bean.my;

/**
 * One auction of the won and order lists.
 */
public class AuctionedPage {

    private int id;
    private String code;
    private String name;
    private double current_auction_price;
    private String image;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public double getCurrent_auction_price() {
        return current_auction_price;
    }

    public String getImage() {
        return image;
    }
}
