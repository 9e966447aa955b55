package com.caltato.paipai.bean.my;

import java.util.List;

/**
 * The articles of one column.
 */
public class ListInformationBean {

    private List<PageBean> page;

    public List<PageBean> getPage() {
        return page;
    }
}
