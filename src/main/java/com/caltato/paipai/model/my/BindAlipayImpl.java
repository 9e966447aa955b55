/*
 * Sends a POST with the Cookie token and the alipay argument as a named parameter. It parses the
 * whole reply as BindAlipay for the listener, and sends the exception text to faile on error.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindAlipay;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class BindAlipayImpl implements BindAlipayModel {
    @Override
    public void getBindAlipay(String url, String token, String alipay, OnBindAlipayListener listener) {
        // The alipay value is sent under the key "alipay" exactly as the caller supplies it, with
        // no checks here.
        OkManager.post(url).addHeader("Cookie",token).
                addUrlParam("alipay",alipay).
                tag(this).enqueue(new JsonCallback<BindAlipay>(){
            @Override
            public void onSuccess(OKResponse<BindAlipay> response) {
                super.onSuccess(response);
                BindAlipay bindAlipay=response.body();
                // The listener gets the whole body.
                listener.bindAlipaySuccess(bindAlipay);
            }

            @Override
            public void onError(OKResponse<BindAlipay> response) {
                super.onError(response);
                // faile receives text only.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
