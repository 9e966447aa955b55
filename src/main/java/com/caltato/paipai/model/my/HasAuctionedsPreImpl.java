/*
 * Fetches one page of HasAuctionedsPre data by GET, with the cookie as a header and currPage and
 * pageSize as URL parameters. On success the parsed body goes unchanged to
 * hasAuctionedsPreSuccess; on error faile gets the exception as text. In both paths the base
 * JsonCallback method is called before the listener.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.HasAuctionedsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class HasAuctionedsPreImpl implements HasAuctionedsPreModel{

    @Override
    public void getHasAuctionedsPre(String url, String cookie, String currPage, String pageSize, final OnHasAuctionedsPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie",cookie)
                .addUrlParam("currPage",currPage)
                .addUrlParam("pageSize",pageSize)
                .tag(this)
        .enqueue(new JsonCallback<HasAuctionedsPre>() {
            @Override
            public void onSuccess(OKResponse<HasAuctionedsPre> response) {
                super.onSuccess(response);
                HasAuctionedsPre hasAuctionedsPre = response.body();
                listener.hasAuctionedsPreSuccess(hasAuctionedsPre);
            }

            @Override
            public void onError(OKResponse<HasAuctionedsPre> response) {
                super.onError(response);
                // String.valueOf maps a null exception to the text "null".
                listener.faile(String.valueOf(response.getException()));
            }
        });

    }
}
