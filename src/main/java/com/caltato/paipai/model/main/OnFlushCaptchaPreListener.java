/*
 * Callback pair for the captcha request: unwrapped FlushCaptchaPre, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.FlushCaptchaPre;

public interface OnFlushCaptchaPreListener {
    void flushCaptchaPreSuccess(FlushCaptchaPre flushCaptchaPre);

    void faile(String error);
}
