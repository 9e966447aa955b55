package com.caltato.paipai.model.main;

/**
 * Sends the registration fields to the url, answering through the listener.
 */
public interface RegisteModel {
    void getRegiste(String url, String cookie, String mobile, String password, String rePassword, String smsCode, String readAndAgree, String imageCode, String randomId, String client, OnRegisteListener listener);
}
