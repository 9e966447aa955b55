/*
 * Requests one page of ReceivingsPre with a cookie-authenticated GET, paged by currPage and
 * pageSize. The parsed body is forwarded unchanged to receivingsPreSuccess, and a failure reaches
 * faile as the exception's text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.ReceivingsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class ReceivingsPreImpl implements ReceivingsPreModel {

    @Override
    public void getReceivingsPre(String url, String cookie, String currPage, String pageSize, final OnReceivingsPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("currPage", currPage)
                .addUrlParam("pageSize", pageSize)
                .tag(this)
                .enqueue(new JsonCallback<ReceivingsPre>() {
                    @Override
                    public void onSuccess(OKResponse<ReceivingsPre> response) {
                        super.onSuccess(response);
                        // The reply is deserialized directly as ReceivingsPre, with no
                        // DateBaseResponse wrapper around it.
                        ReceivingsPre body = response.body();
                        listener.receivingsPreSuccess(body);
                    }

                    @Override
                    public void onError(OKResponse<ReceivingsPre> response) {
                        super.onError(response);
                        // A null exception reaches faile as the text null, through String.valueOf.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
