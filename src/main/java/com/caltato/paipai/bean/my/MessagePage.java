/*
 * Holds one message: sign, title, content, a read flag and time. Time stays a string and is never
 * parsed here. The read flag is exposed through isIs_read.
 */
package com.caltato.paipai.bean.my;

/**
 * One message; time reads like "May 20, 2018 13:02:03".
 */
public class MessagePage {

    private String sign;
    private String title;
    private String content;
    private boolean is_read;
    private String time;

    public String getSign() {
        return sign;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public String getTime() {
        return time;
    }
}
