/*
 * Holds one row of a paged listing: an id, an auction id and code, a product id, three prices, the
 * current user's id and name, and a name and image. Each field has a getter and setter that store
 * and return the value as given, with no checks and no computed values. Ints default to 0 and
 * strings to null until set, so 0 can mean either "not set" or a real id of 0.
 */
package com.caltato.paipai.bean.my;

public class UnAuctionedPage {

    private int id;
    private int auction_id;
    private String auction_code;
    private int product_id;
    /**
     * auction_price, current_auction_price and reference_price are separate doubles; nothing here
     * keeps them in any order or range. As binary floating point, they can show rounding error
     * when formatted or compared directly.
     */
    private double auction_price;
    private double current_auction_price;
    private int current_user_id;
    private double reference_price;
    private String currentUserName;
    private String name;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAuction_id() {
        return auction_id;
    }

    public void setAuction_id(int auction_id) {
        this.auction_id = auction_id;
    }

    public String getAuction_code() {
        return auction_code;
    }

    public void setAuction_code(String auction_code) {
        this.auction_code = auction_code;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public double getAuction_price() {
        return auction_price;
    }

    public void setAuction_price(double auction_price) {
        this.auction_price = auction_price;
    }

    public double getCurrent_auction_price() {
        return current_auction_price;
    }

    public void setCurrent_auction_price(double current_auction_price) {
        this.current_auction_price = current_auction_price;
    }

    public int getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(int current_user_id) {
        this.current_user_id = current_user_id;
    }

    public double getReference_price() {
        return reference_price;
    }

    public void setReference_price(double reference_price) {
        this.reference_price = reference_price;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
