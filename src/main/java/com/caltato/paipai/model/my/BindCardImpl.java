/*
 * Sends a POST with the Cookie token and four named parameters: account, mobile, bankName and
 * bankCode. It parses the whole reply as BindCard for the listener, or passes the exception text
 * on error.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindCard;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class BindCardImpl implements BindCardModel {
    @Override
    public void getBindCard(String url, String token, String account, String mobile, String bankName, String bankCode, OnBindCardListener listener) {
        // Each argument is sent under the key of the same name, in the order added. For example,
        // account and bankCode travel as separate keys rather than one combined value.
        OkManager.post(url).addHeader("Cookie",token).
                addUrlParam("account",account).
                addUrlParam("mobile",mobile).
                addUrlParam("bankName",bankName).
                addUrlParam("bankCode",bankCode).
                tag(this).enqueue(new JsonCallback<BindCard>(){
            @Override
            public void onSuccess(OKResponse<BindCard> response) {
                super.onSuccess(response);
                BindCard bindCard=response.body();
                // Success hands over the whole body.
                listener.bindCardSuccess(bindCard);
            }

            @Override
            public void onError(OKResponse<BindCard> response) {
                super.onError(response);
                // Failures reach faile as String.valueOf of the exception.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
