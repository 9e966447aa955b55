/*
 * Fetches data for the mobile-binding step with a GET carrying only the Cookie token. It parses a
 * DateBaseResponse<BindMobilePre> and forwards the wrapped obj, or the exception text on error.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.BindMobilePre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class BindMobilePreImpl implements BindMobilePreModel {
    @Override
    public void getBindMobilePre(String url, String token, OnBindMobilePreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<BindMobilePre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<BindMobilePre>> response) {
                super.onSuccess(response);
                DateBaseResponse<BindMobilePre> baseResponse=response.body();
                // The listener gets getObj(), not the wrapper.
                listener.bindMobilePreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<BindMobilePre>> response) {
                super.onError(response);
                // faile always receives a string, built with String.valueOf.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
