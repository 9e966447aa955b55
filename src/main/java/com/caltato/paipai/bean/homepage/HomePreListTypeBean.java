/*
 * Holds one category entry. ShopSortTitleAdapter shows name as the row text and sends id to its
 * listener as a string.
 */
package com.caltato.paipai.bean.homepage;

/**
 * One category of the home page.
 */
public class HomePreListTypeBean {

    private int id;
    private String name;
    private String image_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }
}
