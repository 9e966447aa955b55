/*
 * Sends a POST with the Cookie token and an auctionId parameter. It parses the whole reply as
 * AuctionRecesiveConfirm and hands it to the listener, or passes the exception text to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.AuctionRecesiveConfirm;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class AuctionRecesiveConfirmImpl implements AuctionRecesiveConfirmModel {
    @Override
    public void getAuctionRecesiveConfirm(String url, String token, String auctionId, OnAuctionRecesiveConfirmListener listener) {
        // POST is used here, unlike the GET pre-reads. The auctionId is the only value sent
        // besides the token, for example auctionId=42 for auction 42.
        OkManager.post(url).addHeader("Cookie",token).
                addUrlParam("auctionId",auctionId).
                tag(this).enqueue(new JsonCallback<AuctionRecesiveConfirm>(){
            @Override
            public void onSuccess(OKResponse<AuctionRecesiveConfirm> response) {
                super.onSuccess(response);
                AuctionRecesiveConfirm auctionRecesiveConfirm=response.body();
                // The full parsed body goes to the listener.
                listener.auctionRecesiveConfirmSuccess(auctionRecesiveConfirm);
            }

            @Override
            public void onError(OKResponse<AuctionRecesiveConfirm> response) {
                super.onError(response);
                // A null exception becomes the text "null".
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
