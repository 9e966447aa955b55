/*
 * Holds one page of MyCollectionPage rows with the total item count and the current page number,
 * read through getters.
 */
package com.caltato.paipai.bean.my;

import java.util.List;

/**
 * One page of collections with its paging counts.
 */
public class ListMyCollectionBean {

    private int totalCount;
    private int currPage;
    private List<MyCollectionPage> page;

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public List<MyCollectionPage> getPage() {
        return page;
    }
}
