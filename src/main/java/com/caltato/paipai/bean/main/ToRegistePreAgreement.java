/*
 * Holds the agreement's title and content as plain strings, read through getters only.
 */
package com.caltato.paipai.bean.main;

/**
 * The registration agreement.
 */
public class ToRegistePreAgreement {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
