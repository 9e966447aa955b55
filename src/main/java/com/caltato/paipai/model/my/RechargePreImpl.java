/*
 * Fetches RechargePre with a GET that sends no query parameters, only the cookie. The parsed body
 * goes to rechargePreSuccess, or the exception text goes to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.RechargePre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class RechargePreImpl implements RechargePreModel {

    @Override
    public void getRechargePre(String url, String cookie, final OnRechargePreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .tag(this)
                .enqueue(new JsonCallback<RechargePre>() {
                    @Override
                    public void onSuccess(OKResponse<RechargePre> response) {
                        super.onSuccess(response);
                        // Unlike ProvincesPreImpl and WithdrawalPreImpl, the reply is read as
                        // RechargePre itself rather than from inside a DateBaseResponse envelope.
                        RechargePre body = response.body();
                        listener.rechargePreSuccess(body);
                    }

                    @Override
                    public void onError(OKResponse<RechargePre> response) {
                        super.onError(response);
                        // A missing exception becomes the text null before it reaches faile.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
