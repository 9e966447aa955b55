/*
 * Sends a POST whose only data is the token in the Cookie header. It parses the whole reply as
 * AccountHomePre with no DateBaseResponse wrapper and hands it to the listener, or the exception
 * text to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.AccountHomePre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class AccountHomePreImpl implements AccountHomePreModel {
    @Override
    public void getAccountHome(String url, String token, OnAccountHomePreListener listener) {
        // No parameters are added, so the server can only identify the account from the Cookie
        // value.
        OkManager.post(url).addHeader("Cookie",token).
                tag(this).enqueue(new JsonCallback<AccountHomePre>(){
            @Override
            public void onSuccess(OKResponse<AccountHomePre> response) {
                super.onSuccess(response);
                AccountHomePre accountHomePre=response.body();
                // The body is passed as parsed, with no wrapper to unwrap.
                listener.accountHomePreSuccess(accountHomePre);
            }

            @Override
            public void onError(OKResponse<AccountHomePre> response) {
                super.onError(response);
                // Failures are reduced to String.valueOf of the exception.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
