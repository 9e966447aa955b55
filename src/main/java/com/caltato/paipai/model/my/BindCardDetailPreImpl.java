/*
 * Fetches card-detail data with a GET carrying only the Cookie token. It parses a
 * DateBaseResponse<BindCardDetailPre> and passes the unwrapped obj to the listener, or the
 * exception text to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.BindCardDetailPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class BindCardDetailPreImpl implements BindCardDetailPreModel {
    @Override
    public void getBindCardDetailPre(String url, String token, OnBindCardDetailPreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<BindCardDetailPre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<BindCardDetailPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<BindCardDetailPre> baseResponse=response.body();
                // getObj() extracts the payload, so the listener works with BindCardDetailPre
                // rather than the wrapper.
                listener.bindCardDetailPreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<BindCardDetailPre>> response) {
                super.onError(response);
                // A null exception arrives as "null".
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
