/*
 * Contract for the send-code request; results come back through OnSendCodeListener.
 */
package com.caltato.paipai.model.main;

public interface SendCodeModel {
    void getSendCode(String url, String token, String mobile, String scene, String randomId, String code, OnSendCodeListener listener);
}
