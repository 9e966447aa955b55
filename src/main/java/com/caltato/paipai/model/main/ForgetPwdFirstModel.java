/*
 * Contract for posting the first password-reset step's mobile number and codes.
 */
package com.caltato.paipai.model.main;

public interface ForgetPwdFirstModel {
    void getForgetPwdFirst(String url, String cookie, String mobile, String imageCode, String randomId, String smsCode, OnForgetPwdFirstListener listener);
}
