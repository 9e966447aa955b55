package com.caltato.paipai.bean.homepage;

/**
 * One notice of the home page.
 */
public class HomePreListInfoBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
