package com.caltato.paipai.bean.my;

/**
 * One article of a column's list.
 */
public class PageBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
