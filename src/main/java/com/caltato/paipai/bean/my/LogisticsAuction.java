/*
 * Holds one LogisticsAuctionInfo record, null until setInfo stores it.
 */
package com.caltato.paipai.bean.my;

public class LogisticsAuction {

    private LogisticsAuctionInfo info;

    public LogisticsAuctionInfo getInfo() {
        return info;
    }

    public void setInfo(LogisticsAuctionInfo info) {
        this.info = info;
    }
}
