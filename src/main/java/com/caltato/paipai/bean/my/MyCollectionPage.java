/*
 * Holds one row of a paged collection listing: three integer ids, a code, a reference price and a
 * current auction price, the current user's id and name, plus a name, an image and a
 * collectionSign string. Each field is private, with a getter and setter that store and return the
 * value unchanged. Nothing is validated or derived. Numeric fields read 0 and string fields read
 * null until their setter runs, so a caller cannot tell an unset id from an id of 0.
 */
package com.caltato.paipai.bean.my;

public class MyCollectionPage {

    private int id;
    private int collection_id;
    private String code;
    /**
     * Both prices are double, so amounts are binary floating point. A value such as 0.1 is not
     * held exactly, which matters when prices are summed, rounded for display or compared for
     * equality.
     */
    private double reference_price;
    private double current_auction_price;
    private int current_user_id;
    private int product_id;
    private String currentUserName;
    private String name;
    private String image;
    private String collectionSign;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getCollectionSign() {
        return collectionSign;
    }

    public void setCollectionSign(String collectionSign) {
        this.collectionSign = collectionSign;
    }

}
