/*
 * Contract for sending a logout request and reporting through OnLogoutPreListener.
 */
package com.caltato.paipai.model.my;

public interface LogoutPreModel {
    void getLogoutPre(String url, String cookie, OnLogoutPreListener listener);
}
