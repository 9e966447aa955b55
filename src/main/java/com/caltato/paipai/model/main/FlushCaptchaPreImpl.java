/*
 * Requests a fresh captcha with a GET to url that carries the session cookie in the Cookie header
 * and no parameters. The reply is a DateBaseResponse envelope, and onSuccess hands the listener
 * only the FlushCaptchaPre taken from getObj, discarding the rest of the envelope. Errors are
 * reported through faile as String.valueOf of the exception, so an absent exception arrives as the
 * text null.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.main.FlushCaptchaPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class FlushCaptchaPreImpl implements FlushCaptchaPreModel {
    @Override
    public void getFlushCaptchaPre(String url, String cookie, final OnFlushCaptchaPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .tag(this).enqueue(new JsonCallback<DateBaseResponse<FlushCaptchaPre>>() {
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<FlushCaptchaPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<FlushCaptchaPre> dateBaseResponse = response.body();
                listener.flushCaptchaPreSuccess(dateBaseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<FlushCaptchaPre>> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
