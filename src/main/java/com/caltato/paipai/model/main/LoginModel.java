package com.caltato.paipai.model.main;

/**
 * Sends login credentials to the url, answering through the listener.
 */
public interface LoginModel {
    void getLogin(String url, String cookie, String name, String password, String code, String randomId, String client, OnLoginListener listener);
}
