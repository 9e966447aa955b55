/*
 * Holds the detail screen's auction data: name, end time as a string, the current, reference,
 * increase and starting prices, the current user's name and the picture list. No setters exist, so
 * the values are read exactly as they were filled.
 */
package com.caltato.paipai.bean.homepage;

import java.util.List;

/**
 * The auction of detailPre.
 */
public class DetailPreInfo {

    private String name;
    private String endTime;
    private double current_auction_price;
    private double reference_price;
    private double increase_price;
    private double starting_price;
    private String currentUserName;
    /**
     * getImages hands out this same list object, so a caller that edits it changes the bean's list
     * too.
     */
    private List<DetailPreInfoImages> images;

    public String getName() {
        return name;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getCurrent_auction_price() {
        return current_auction_price;
    }

    public double getReference_price() {
        return reference_price;
    }

    public double getIncrease_price() {
        return increase_price;
    }

    public double getStarting_price() {
        return starting_price;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public List<DetailPreInfoImages> getImages() {
        return images;
    }
}
