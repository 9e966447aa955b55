/*
 * Sends a POST with the Cookie token and the mobile, randomId, code and invitationCode parameters.
 * It parses the whole reply as BindMobile and hands it on, or passes the exception text to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.BindMobile;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class BindMobileImpl implements BindMobileModel {
    @Override
    public void getBindMobile(String url, String token, String mobile, String randomId, String code, String invitationCode, OnBindMobileListener listener) {
        // The mobile, randomId and code keys match those SendCodeImpl sends. Renaming a key in one
        // place does not change the other.
        OkManager.post(url).addHeader("Cookie",token).
                addUrlParam("mobile",mobile).
                addUrlParam("randomId",randomId).
                addUrlParam("code",code).
                addUrlParam("invitationCode",invitationCode).
                tag(this).enqueue(new JsonCallback<BindMobile>(){
            @Override
            public void onSuccess(OKResponse<BindMobile> response) {
                super.onSuccess(response);
                BindMobile bindMobile=response.body();
                // The listener gets the whole parsed body.
                listener.bindMobileSuccess(bindMobile);
            }

            @Override
            public void onError(OKResponse<BindMobile> response) {
                super.onError(response);
                // A null exception becomes the text "null" here.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
