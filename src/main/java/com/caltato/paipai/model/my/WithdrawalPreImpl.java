/*
 * Fetches WithdrawalPre with a GET that carries only the session cookie. The reply is read as a
 * DateBaseResponse envelope, and only its obj goes to withdrawalPreSuccess. Failures reach faile
 * as text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.WithdrawalPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class WithdrawalPreImpl implements WithdrawalPreModel {

    @Override
    public void getWithdrawalPre(String url, String cookie, final OnWithdrawalPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .tag(this)
                .enqueue(new JsonCallback<DateBaseResponse<WithdrawalPre>>() {
                    @Override
                    public void onSuccess(OKResponse<DateBaseResponse<WithdrawalPre>> response) {
                        super.onSuccess(response);
                        DateBaseResponse<WithdrawalPre> body = response.body();
                        // Only obj leaves this method; the envelope itself is not passed on.
                        // ProvincesPreImpl does the same.
                        listener.withdrawalPreSuccess(body.getObj());
                    }

                    @Override
                    public void onError(OKResponse<DateBaseResponse<WithdrawalPre>> response) {
                        super.onError(response);
                        // String.valueOf gives the text null when no exception is present.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
