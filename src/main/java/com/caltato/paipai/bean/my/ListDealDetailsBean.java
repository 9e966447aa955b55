package com.caltato.paipai.bean.my;

import java.util.List;

/**
 * One page of deal records with its paging counts.
 */
public class ListDealDetailsBean {

    private int totalCount;
    private int currPage;
    private List<DealDetailsPage> page;

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public List<DealDetailsPage> getPage() {
        return page;
    }
}
