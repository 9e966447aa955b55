/*
 * Requests the offer details of one auction with a GET that carries the caller's cookie and the
 * auctionCode parameter. The reply is parsed straight into a DetailOfferPre with no envelope and
 * passed whole to the listener; failures reach faile as the exception's string form.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.DetailOfferPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class DetailOfferPreImpl implements DetailOfferPreModel {
    @Override
    public void getDetailOfferPre(String url, String cookie, String auctionCode, final OnDetailOfferPreListener listener) {
        OkManager.get(url)
                .addHeader("cookie", cookie)
                .addUrlParam("auctionCode", auctionCode)
                .tag(this).enqueue(new JsonCallback<DetailOfferPre>() {
            @Override
            public void onSuccess(OKResponse<DetailOfferPre> response) {
                super.onSuccess(response);
                DetailOfferPre detailOfferPre = response.body();
                listener.detailOfferPreSuccess(detailOfferPre);
            }

            @Override
            public void onError(OKResponse<DetailOfferPre> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
