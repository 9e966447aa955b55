/*
 * Holds one page of messages with the total item count, the current page number and the total page
 * count. It is the message list's only paging bean that also reports the page total.
 */
package com.caltato.paipai.bean.my;

import java.util.List;

/**
 * One page of messages with its paging counts.
 */
public class ListMessageBean {

    private int totalCount;
    private int currPage;
    private int totalPageCount;
    private List<MessagePage> page;

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public List<MessagePage> getPage() {
        return page;
    }
}
