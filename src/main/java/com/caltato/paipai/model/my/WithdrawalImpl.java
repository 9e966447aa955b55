/*
 * Submits a withdrawal as a POST that carries the session cookie and four named values. The parsed
 * Withdrawal reply goes to the listener, or the exception text goes to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.Withdrawal;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class WithdrawalImpl implements WithdrawalModel {

    @Override
    public void getWithdrawal(String url, String cookie, String withdrawalType, String amount, String client, String dateTimeToken, final OnWithdrawalListener listener) {
        // withdrawalType, amount, client and dateTimeToken are all sent unchanged. The caller must
        // supply dateTimeToken, because nothing here creates or checks it.
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("withdrawalType", withdrawalType)
                .addUrlParam("amount", amount)
                .addUrlParam("client", client)
                .addUrlParam("dateTimeToken", dateTimeToken)
                .tag(this)
                .enqueue(new JsonCallback<Withdrawal>() {
                    @Override
                    public void onSuccess(OKResponse<Withdrawal> response) {
                        super.onSuccess(response);
                        Withdrawal body = response.body();
                        // The reply is read as Withdrawal directly, with no DateBaseResponse
                        // envelope, unlike WithdrawalPreImpl.
                        listener.withdrawalSuccess(body);
                    }

                    @Override
                    public void onError(OKResponse<Withdrawal> response) {
                        super.onError(response);
                        // When the response has no exception, faile receives the text null.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
