/*
 * Groups the amounts (info) and the user (user) into one read-only object; either may be absent.
 */
package com.caltato.paipai.bean.my;

/**
 * The account's amounts and its user.
 */
public class AccountHomePreObj {

    private AccountHomePreInfo info;
    private AccountHomePreUser user;

    public AccountHomePreInfo getInfo() {
        return info;
    }

    public AccountHomePreUser getUser() {
        return user;
    }
}
