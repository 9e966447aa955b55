/*
 * Sends a POST with the Cookie token and a sign parameter. It parses the whole reply as DelRead
 * and hands it to the listener, or passes the exception text to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.DelRead;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class DelReadImpl implements DelReadModel {
    @Override
    public void getDelRead(String url, String token, String sign, OnDelReadListener listener) {
        // The sign value is forwarded unchanged under the key "sign"; nothing here checks it.
        OkManager.post(url).addHeader("Cookie",token).
                addUrlParam("sign",sign).
                tag(this).enqueue(new JsonCallback<DelRead>(){
            @Override
            public void onSuccess(OKResponse<DelRead> response) {
                super.onSuccess(response);
                DelRead delRead=response.body();
                // The listener gets the whole body.
                listener.delReadSuccess(delRead);
            }

            @Override
            public void onError(OKResponse<DelRead> response) {
                super.onError(response);
                // Failures become String.valueOf text.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
