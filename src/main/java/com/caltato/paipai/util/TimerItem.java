/*
 * Pairs a name with an expiration time. Both fields are public and mutable.
 */
package com.caltato.paipai.util;

public class TimerItem {

    public long expirationTime;

    public String name;

    public TimerItem(String name, long expirationTime) {

        this.name = name;

        this.expirationTime = expirationTime;

    }

}
