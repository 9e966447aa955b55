/*
 * Plain record of one auction offer's fields, with a getter and setter for each; no method
 * derives, checks or links one field to another. Numeric fields read 0 and object fields read null
 * when never set, so a missing value and a real zero look alike.
 */
package com.caltato.paipai.bean.homepage;

import java.util.List;

public class DetailOfferPreObjInfo {

    /**
     * Two identifiers are kept, the int id and the String code, and nothing here ties one to the
     * other.
     */
    private int id;
    private String code;
    private String time;
    private double period;
    private double starting_price;
    private double increase_price;
    private double reference_price;
    /**
     * current_auction_price and highest_price are stored separately; neither setter updates the
     * other, so whoever fills the record must keep them consistent.
     */
    private double current_auction_price;
    /**
     * current_user_id and currentUserName are separate fields with separate setters; nothing
     * checks that they describe the same user.
     */
    private int current_user_id;
    private int product_id;
    private int auction_status;
    private String description;
    private String name;
    private double highest_price;
    /**
     * The end time is held twice, as the String endTime and the long endTimeGetTime; neither is
     * computed from the other, so setting one leaves the other stale.
     */
    private String endTime;
    private String currentUserName;
    private long endTimeGetTime;
    /**
     * Image entries in the order they were given; null, not an empty list, when never set.
     */
    private List<DetailOfferPreObjInfoImages> images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getPeriod() {
        return period;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public double getStarting_price() {
        return starting_price;
    }

    public void setStarting_price(double starting_price) {
        this.starting_price = starting_price;
    }

    public double getIncrease_price() {
        return increase_price;
    }

    public void setIncrease_price(double increase_price) {
        this.increase_price = increase_price;
    }

    public double getReference_price() {
        return reference_price;
    }

    public void setReference_price(double reference_price) {
        this.reference_price = reference_price;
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

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getAuction_status() {
        return auction_status;
    }

    public void setAuction_status(int auction_status) {
        this.auction_status = auction_status;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getHighest_price() {
        return highest_price;
    }

    public void setHighest_price(double highest_price) {
        this.highest_price = highest_price;
    }

    public long getEndTimeGetTime() {
        return endTimeGetTime;
    }

    public void setEndTimeGetTime(long endTimeGetTime) {
        this.endTimeGetTime = endTimeGetTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object too; setImages likewise keeps the caller's list.
     */
    public List<DetailOfferPreObjInfoImages> getImages() {
        return images;
    }

    public void setImages(List<DetailOfferPreObjInfoImages> images) {
        this.images = images;
    }
}
