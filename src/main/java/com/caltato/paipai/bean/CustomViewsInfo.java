/*
 * Wraps one URL string so the XBanner carousel, through the overridden getXBannerUrl, reads back
 * exactly what the constructor received.
 */
package com.caltato.paipai.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

//封装了轮播的Url
public class CustomViewsInfo extends SimpleBannerInfo {
    String mUrl;

    public CustomViewsInfo(String url) {
        mUrl = url;
    }

    @Override
    public String getXBannerUrl() {
        return mUrl;
    }

}
