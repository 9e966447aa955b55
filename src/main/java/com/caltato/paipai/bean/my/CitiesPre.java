/*
 * Wraps one list of CitiesPreList entries; the list is kept and returned as given, and is null
 * until set.
 */
package com.caltato.paipai.bean.my;

import java.util.List;

/**
 * 市接口（data实体类）
 */
public class CitiesPre {

    private List<CitiesPreList> list;

    public List<CitiesPreList> getList() {
        return list;
    }

    public void setList(List<CitiesPreList> list) {
        this.list = list;
    }
}
