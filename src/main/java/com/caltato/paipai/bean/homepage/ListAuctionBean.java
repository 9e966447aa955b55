/*
 * Holds one page of an auction list: total item count, total page count, the current page number
 * and that page's AuctionsPage rows.
 */
package com.caltato.paipai.bean.homepage;

import java.util.List;

/**
 * One page of auctions with its paging counts.
 */
public class ListAuctionBean {

    private int totalCount;
    private int totalPageCount;
    private int currPage;
    private List<AuctionsPage> page;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public List<AuctionsPage> getPage() {
        return page;
    }
}
