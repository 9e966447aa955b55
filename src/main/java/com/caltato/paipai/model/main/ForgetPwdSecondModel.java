/*
 * Contract for posting the second password-reset step with the new password twice.
 */
package com.caltato.paipai.model.main;

public interface ForgetPwdSecondModel {
    void getForgetPwdSecond(String url, String cookie, String mobile, String password, String rePassword, String smsCodeSign, OnForgetPwdSecondListener listener);
}
