package com.caltato.paipai.bean.homepage;

/**
 * One banner picture of the home page; android_url names the screen it opens.
 */
public class HomePreListImgBean {

    private String image_url;
    private String android_url;

    public String getImage_url() {
        return image_url;
    }

    public String getAndroid_url() {
        return android_url;
    }
}
