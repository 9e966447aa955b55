/*
 * Holds one page of AuctionedPage rows with the total item count and the current page number; it
 * has no total page count.
 */
package com.caltato.paipai.bean.my;

import java.util.List;

/**
 * One page of auctions with its paging counts.
 */
public class ListAuctionedBean {

    private int totalCount;
    private int currPage;
    private List<AuctionedPage> page;

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public List<AuctionedPage> getPage() {
        return page;
    }
}
