/*
 * Contract for fetching the user's message count with a session cookie.
 */
package com.caltato.paipai.model.main;

public interface CountUserMessagePreModel {
    void getCountUserMessagePre(String url, String cookie, OnCountUserMessagePreListener listener);
}
