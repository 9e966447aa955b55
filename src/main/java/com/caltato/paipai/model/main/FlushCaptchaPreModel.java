/*
 * Contract for requesting a new captcha with a session cookie.
 */
package com.caltato.paipai.model.main;

public interface FlushCaptchaPreModel {
    void getFlushCaptchaPre(String url, String cookie, OnFlushCaptchaPreListener listener);
}
