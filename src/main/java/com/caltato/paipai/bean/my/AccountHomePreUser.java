/*
 * Holds the user's photo and name as strings, read-only.
 */
package com.caltato.paipai.bean.my;

/**
 * The account's user.
 */
public class AccountHomePreUser {

    private String photo;
    private String name;

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }
}
