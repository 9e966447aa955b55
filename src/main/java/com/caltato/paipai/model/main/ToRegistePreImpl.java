/*
 * Issues a GET with the token as the Cookie header and channelCode as the one named parameter. It
 * parses the reply as DateBaseResponse<ToRegistePre> and forwards the unwrapped obj, or the
 * exception text on error.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.main.ToRegistePre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class ToRegistePreImpl implements ToRegistePreModel {
    @Override
    public void getToRegistePre(String url, String token, String channelCode, OnToRegistePreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                addUrlParam("channelCode",channelCode).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<ToRegistePre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<ToRegistePre>> response) {
                super.onSuccess(response);
                DateBaseResponse<ToRegistePre> baseResponse=response.body();
                // The listener gets getObj(), the unwrapped payload.
                listener.toRegistePreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<ToRegistePre>> response) {
                super.onError(response);
                // A null exception reaches the listener as the four-letter text "null".
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
