/*
 * Posts a collection request for one auction, carrying the session cookie and the auctionCode. The
 * reply arrives wrapped in a DateBaseResponse envelope; onSuccess unwraps it and gives the
 * listener only the DoCollection from getObj, while errors reach faile as the exception's text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.homepage.DoCollection;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class DoCollectionImpl implements DoCollectionModel {
    @Override
    public void getDoCollection(String url, String cookie, String auctionCode, final OnDoCollectionListener listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("auctionCode", auctionCode)
                .tag(this).enqueue(new JsonCallback<DateBaseResponse<DoCollection>>() {
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<DoCollection>> response) {
                super.onSuccess(response);
                DateBaseResponse<DoCollection> dateBaseResponse = response.body();
                // Only the payload is passed on, so every other field of the envelope is dropped
                // at this point.
                listener.doCollectionSuccess(dateBaseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<DoCollection>> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
