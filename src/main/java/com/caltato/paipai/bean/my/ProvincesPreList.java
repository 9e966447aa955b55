package com.caltato.paipai.bean.my;

import java.io.Serializable;

/**
 * One province, city or area for the address picker.
 */
public class ProvincesPreList implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
