/*
 * Contract for loading the first password-reset screen's data from a url.
 */
package com.caltato.paipai.model.main;

public interface ForgetPwdFirstPreModel {
    void getForgetPwdFirstPre(String url, String cookie, OnForgetPwdFirstPreListener listener);
}
