/*
 * Fetches the data for the alipay-binding step with a GET that carries only the Cookie token. It
 * parses a DateBaseResponse<BindAlipayPre> and forwards its obj, or the exception text on error.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.BindAlipayPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class BindAlipayPreImpl implements BindAlipayPreModel {
    @Override
    public void getBindAlipayPre(String url, String token, OnBindAlipayPreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<BindAlipayPre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<BindAlipayPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<BindAlipayPre> baseResponse=response.body();
                // Only the wrapped payload reaches the listener; the wrapper itself is discarded
                // here.
                listener.bindAlipayPreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<BindAlipayPre>> response) {
                super.onError(response);
                // The error is stringified with String.valueOf.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
