/*
 * Holds one list of ProvincesPreList entries and is marked Serializable; the list stays null until
 * setList runs.
 */
package com.caltato.paipai.bean.my;

import java.io.Serializable;
import java.util.List;

public class ProvincesPre implements Serializable {

    private List<ProvincesPreList> list;

    public List<ProvincesPreList> getList() {
        return list;
    }

    public void setList(List<ProvincesPreList> list) {
        this.list = list;
    }
}
