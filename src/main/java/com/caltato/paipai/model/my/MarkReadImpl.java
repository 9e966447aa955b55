/*
 * Posts a mark-read request carrying the caller's cookie and a single sign value. It reports the
 * parsed MarkRead, or the error text, to an OnMarkReadListener. The sign string is passed through
 * without checks.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.MarkRead;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class MarkReadImpl implements MarkReadModel {
    @Override
    public void getMarkRead(String url, String cookie, String sign, final OnMarkReadListener listener) {
        OkManager.post(url)
                .addHeader("Cookie",cookie)
                .addUrlParam("sign",sign)
                .tag(this)
        .enqueue(new JsonCallback<MarkRead>() {
            @Override
            public void onSuccess(OKResponse<MarkRead> response) {
                super.onSuccess(response);
                MarkRead markRead = response.body();
                listener.markReadSuccess(markRead);
            }

            @Override
            public void onError(OKResponse<MarkRead> response) {
                super.onError(response);
                // faile gets String.valueOf of the exception, so a null one arrives as the text
                // "null".
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
