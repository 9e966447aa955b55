// Stand-in for the XBanner library's SimpleBannerInfo, written for this project: one banner item,
// which names the picture its page shows.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** The picture of this item (the app passes a URL string). */
    public abstract Object getXBannerUrl();
}
