/*
 * Flat record of one auction entry with a getter and setter per field; nothing is computed or
 * cross-checked. Unlike DetailOfferPreObjInfo, it holds a single image String instead of a list.
 */
package com.caltato.paipai.bean.my;

//我的拍卖
// 历史拍卖
public class MyAuctionPage {

    /**
     * id and auction_id are distinct ints; nothing here requires them to match.
     */
    private int id;
    private int auction_id;
    /**
     * auction_code is a String kept alongside the int auction_id; the class does not tie them
     * together.
     */
    private String auction_code;
    private int product_id;
    /**
     * auction_price and newestAuctionPrice are kept apart; neither setter updates the other, so
     * they can differ.
     */
    private double auction_price;
    private double reference_price;
    private String auctionCreateTime;
    /**
     * auctionPeriod is an int here, while the detail records hold period as a double, so moving a
     * value across needs a cast that truncates, e.g. 2.5 becomes 2.
     */
    private int auctionPeriod;
    private String name;
    private double newestAuctionPrice;
    /**
     * Times are Strings in whatever format was supplied; no parsing or ordering happens here.
     */
    private String newestAuctionTime;
    private String auctionEndTime;
    /**
     * One image reference as a String; null when never set.
     */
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

    public double getReference_price() {
        return reference_price;
    }

    public void setReference_price(double reference_price) {
        this.reference_price = reference_price;
    }

    public String getAuctionCreateTime() {
        return auctionCreateTime;
    }

    public void setAuctionCreateTime(String auctionCreateTime) {
        this.auctionCreateTime = auctionCreateTime;
    }

    public int getAuctionPeriod() {
        return auctionPeriod;
    }

    public void setAuctionPeriod(int auctionPeriod) {
        this.auctionPeriod = auctionPeriod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getNewestAuctionPrice() {
        return newestAuctionPrice;
    }

    public void setNewestAuctionPrice(double newestAuctionPrice) {
        this.newestAuctionPrice = newestAuctionPrice;
    }

    public String getNewestAuctionTime() {
        return newestAuctionTime;
    }

    public void setNewestAuctionTime(String newestAuctionTime) {
        this.newestAuctionTime = newestAuctionTime;
    }

    public String getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(String auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
