/*
 * Sends a POST that carries the session cookie and a single sign parameter. The parsed
 * RemoveCollection reply goes to the listener, or the exception text goes to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.RemoveCollection;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class RemoveCollectionImpl implements RemoveCollectionModel {

    @Override
    public void getRemoveCollection(String url, String cookie, String sign, final OnRemoveCollectionListener listener) {
        // This call is a POST, like RechargeImpl and WithdrawalImpl, and unlike the GET requests
        // for pages and Pre data. Besides the cookie, sign is the only value sent.
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("sign", sign)
                .tag(this)
                .enqueue(new JsonCallback<RemoveCollection>() {
                    @Override
                    public void onSuccess(OKResponse<RemoveCollection> response) {
                        super.onSuccess(response);
                        RemoveCollection removeCollection = response.body();
                        listener.removeCollectionSuccess(removeCollection);
                    }

                    @Override
                    public void onError(OKResponse<RemoveCollection> response) {
                        super.onError(response);
                        // With no exception set, faile gets the text null.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
