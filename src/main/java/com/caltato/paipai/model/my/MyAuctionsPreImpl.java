/*
 * Fetches one page of MyAuctionsPre data by GET, sending the cookie as a header and currPage and
 * pageSize as URL parameters. The parsed body goes unchanged to an OnMyAuctionsPreListener, and
 * the request is tagged with this model instance. Errors reach faile as String.valueOf of the
 * exception, which is "null" if none is attached.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.MyAuctionsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class MyAuctionsPreImpl implements MyAuctionsPreModel {
    @Override
    public void getMyAuctionsPre(String url, String cookie, String currPage, String pageSize, final OnMyAuctionsPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie",cookie)
                .addUrlParam("currPage",currPage)
                .addUrlParam("pageSize",pageSize)
                .tag(this)
                .enqueue(new JsonCallback<MyAuctionsPre>() {
                    @Override
                    public void onSuccess(OKResponse<MyAuctionsPre> response) {
                        super.onSuccess(response);
                        MyAuctionsPre myAuctionsPre = response.body();
                        listener.myAuctionsPreSuccess(myAuctionsPre);
                    }

                    @Override
                    public void onError(OKResponse<MyAuctionsPre> response) {
                        super.onError(response);
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
