/*
 * Requests one page of ReceivedsPre with a GET. The session cookie goes as a header, and currPage
 * and pageSize go as URL parameters. The parsed body goes straight to the listener, or the
 * exception text goes to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.ReceivedsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class ReceivedsPreImpl implements ReceivedsPreModel {

    @Override
    public void getReceivedsPre(String url, String cookie, String currPage, String pageSize, final OnReceivedsPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("currPage", currPage)
                .addUrlParam("pageSize", pageSize)
                .tag(this)
                .enqueue(new JsonCallback<ReceivedsPre>() {
                    @Override
                    public void onSuccess(OKResponse<ReceivedsPre> response) {
                        super.onSuccess(response);
                        // The JSON is mapped onto ReceivedsPre as a whole; unlike
                        // ProvincesPreImpl, there is no DateBaseResponse envelope to unwrap.
                        ReceivedsPre body = response.body();
                        listener.receivedsPreSuccess(body);
                    }

                    @Override
                    public void onError(OKResponse<ReceivedsPre> response) {
                        super.onError(response);
                        // When no exception is set, String.valueOf makes faile receive the text
                        // null.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
