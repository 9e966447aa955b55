/*
 * Plain record of one auction's pricing, status and shipping fields, each with a getter and
 * setter, and none derived from another. It shares the id, code and price fields of
 * DetailOfferPreObjInfo but adds an address, an order status and carrier data. Numbers left unset
 * read 0 and strings left unset read null.
 */
package com.caltato.paipai.bean.my;

public class LogisticsAuctionInfo {

    /**
     * id and code are independent identifiers; no setter keeps them in step.
     */
    private int id;
    private String code;
    private int product_id;
    private double period;
    private double starting_price;
    private double increase_price;
    private double reference_price;
    /**
     * current_auction_price and highest_price are independent doubles; neither setter updates the
     * other.
     */
    private double current_auction_price;
    private int current_user_id;
    /**
     * auction_status and order_status are separate ints; setting one never changes the other, and
     * no value range is enforced, so any int is accepted.
     */
    private int auction_status;
    /**
     * The address is a single free-text string, not split into parts.
     */
    private String receiving_address;
    /**
     * Times are Strings, not parsed dates, so ordering or comparing them depends on the text
     * format supplied; no parsing happens here.
     */
    private String auction_end_time;
    private int order_status;
    private double highest_price;
    /**
     * Carrier name and tracking number are both Strings, so a tracking number with leading zeros
     * keeps them.
     */
    private String logistics_company;
    private String logistics_number;
    private String time;
    /**
     * sys_flag_auction is a plain int, and the class accepts any value.
     */
    private int sys_flag_auction;

    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public int getProduct_id() {
        return product_id;
    }
    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public double getPeriod() {
        return period;
    }
    public void setPeriod(double period) {
        this.period = period;
    }

    public double getReference_price() {
        return reference_price;
    }
    public void setReference_price(double reference_price) {
        this.reference_price = reference_price;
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

    public double getHighest_price() {
        return highest_price;
    }
    public void setHighest_price(double highest_price) {
        this.highest_price = highest_price;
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

    public int getAuction_status() {
        return auction_status;
    }
    public void setAuction_status(int auction_status) {
        this.auction_status = auction_status;
    }
    public int getOrder_status() {
        return order_status;
    }
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getAuction_end_time() {
        return auction_end_time;
    }
    public void setAuction_end_time(String auction_end_time) {
        this.auction_end_time = auction_end_time;
    }

    public String getReceiving_address() {
            return receiving_address;
     }
    public void setReceiving_address(String receiving_address) {
            this.receiving_address = receiving_address;
     }

    public String getLogistics_company() {
        return logistics_company;
    }
    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public String getLogistics_number() {
        return logistics_number;
    }
    public void setLogistics_number(String logistics_number) {
        this.logistics_number = logistics_number;
    }

    public int getSys_flag_auction() {
        return sys_flag_auction;
    }
    public void setSys_flag_auction(int sys_flag_auction) {
        this.sys_flag_auction = sys_flag_auction;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
}
