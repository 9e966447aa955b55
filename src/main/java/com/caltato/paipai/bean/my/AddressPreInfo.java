/*
 * Holds a shipping address in two forms: province, city and area as display strings, and the same
 * three as int ids. The street address, linkman and mobile are plain strings. No setters exist, so
 * the names and ids stay as they were filled and nothing here keeps them in step with each other.
 */
package com.caltato.paipai.bean.my;

/**
 * The shipping address; the ids name the province, city and area.
 */
public class AddressPreInfo {

    private String province;
    private String city;
    private String area;
    private String address;
    private String linkman;
    private String mobile;
    private int province_id;
    private int city_id;
    private int area_id;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProvince_id() {
        return province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getArea_id() {
        return area_id;
    }
}
