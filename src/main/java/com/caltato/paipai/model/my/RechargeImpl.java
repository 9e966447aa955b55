/*
 * Submits a recharge as a POST that carries the session cookie and four named values. The parsed
 * Recharge reply goes to the listener, or the exception text goes to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.Recharge;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class RechargeImpl implements RechargeModel {

    @Override
    public void getRecharge(String url, String cookie, String rechargeType, String amt, String client, String rechargeMode, final OnRechargeListener listener) {
        // rechargeType, amt, client and rechargeMode are sent exactly as received. Nothing in this
        // method checks the amount or the mode, so callers must pass ready-made strings.
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("rechargeType", rechargeType)
                .addUrlParam("amt", amt)
                .addUrlParam("client", client)
                .addUrlParam("rechargeMode", rechargeMode)
                .tag(this)
                .enqueue(new JsonCallback<Recharge>() {
                    @Override
                    public void onSuccess(OKResponse<Recharge> response) {
                        super.onSuccess(response);
                        Recharge body = response.body();
                        listener.rechargeSuccess(body);
                    }

                    @Override
                    public void onError(OKResponse<Recharge> response) {
                        super.onError(response);
                        // The error text is String.valueOf of the exception, so a null exception
                        // arrives as the text null.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
