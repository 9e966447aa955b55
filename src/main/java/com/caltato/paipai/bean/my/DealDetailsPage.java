package com.caltato.paipai.bean.my;

/**
 * One deal record: what it was, its amount and its time.
 */
public class DealDetailsPage {

    private String title;
    private double amount;
    private String time;

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }
}
