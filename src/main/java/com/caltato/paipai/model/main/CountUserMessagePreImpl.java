/*
 * Asks the server for the user's message count with a GET to url that carries only the session
 * cookie in the Cookie header. The reply is parsed directly as CountUserMessagePre and passed to
 * the listener; errors reach faile as String.valueOf of the exception, giving the text null if
 * none is attached.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.CountUserMessagePre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class CountUserMessagePreImpl implements CountUserMessagePreModel {
    @Override
    public void getCountUserMessagePre(String url, String cookie, final OnCountUserMessagePreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .tag(this).enqueue(new JsonCallback<CountUserMessagePre>() {
            @Override
            public void onSuccess(OKResponse<CountUserMessagePre> response) {
                super.onSuccess(response);
                CountUserMessagePre countUserMessagePre = response.body();
                listener.countUserMessagePreSuccess(countUserMessagePre);
            }

            @Override
            public void onError(OKResponse<CountUserMessagePre> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
