/*
 * Submits an auction action for one auctionCode as a POST authenticated by the caller's Cookie
 * header. Unlike the detail requests it goes through OkManager.post; the DoAuction reply is handed
 * to the listener as parsed, and any failure becomes a string for faile, reading null when no
 * exception is attached.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.DoAuction;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class DoAuctionImpl implements DoAuctionModel {
    @Override
    public void getDoAuction(String url, String cookie, String auctionCode, final OnDoAuctionListener listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("auctionCode", auctionCode)
                .tag(this).enqueue(new JsonCallback<DoAuction>() {
            @Override
            public void onSuccess(OKResponse<DoAuction> response) {
                super.onSuccess(response);
                DoAuction doAuction = response.body();
                listener.doAuctionSuccess(doAuction);
            }

            @Override
            public void onError(OKResponse<DoAuction> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
