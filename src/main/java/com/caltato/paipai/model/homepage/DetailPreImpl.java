/*
 * Loads the detail of one auction identified by auctionCode, sending the session cookie as a
 * Cookie header on a GET request. The reply body is deserialized as a bare DetailPre and forwarded
 * unchanged; on error faile receives String.valueOf of the exception, so a missing exception shows
 * as the text null.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.DetailPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class DetailPreImpl implements DetailPreModel {
    @Override
    public void getDetailPre(String url, String cookie, String auctionCode, final OnDetailPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("auctionCode", auctionCode)
                .tag(this).enqueue(new JsonCallback<DetailPre>() {
            @Override
            public void onSuccess(OKResponse<DetailPre> response) {
                super.onSuccess(response);
                DetailPre detailPre = response.body();
                listener.detailPreSuccess(detailPre);
            }

            @Override
            public void onError(OKResponse<DetailPre> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
