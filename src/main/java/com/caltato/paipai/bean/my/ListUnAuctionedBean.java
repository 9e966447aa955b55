/*
 * Holds one page of UnAuctionedPage rows with the total item count and the current page number,
 * read-only.
 */
package com.caltato.paipai.bean.my;

import java.util.List;

/**
 * One page of auctions with its paging counts.
 */
public class ListUnAuctionedBean {

    private int totalCount;
    private int currPage;
    private List<UnAuctionedPage> page;

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public List<UnAuctionedPage> getPage() {
        return page;
    }
}
