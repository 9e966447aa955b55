package com.caltato.paipai.bean.my;

/**
 * One article: its title and content.
 */
public class InfoPre {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
