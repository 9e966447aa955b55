/*
 * Wraps one list of AreasPreList entries, the same shape as CitiesPre; null until setList runs.
 */
package com.caltato.paipai.bean.my;

import java.util.List;

/**
 *  区接口（data实体类）
 */
public class AreasPre {

    private List<AreasPreList> list;

    public List<AreasPreList> getList() {
        return list;
    }

    public void setList(List<AreasPreList> list) {
        this.list = list;
    }
}
