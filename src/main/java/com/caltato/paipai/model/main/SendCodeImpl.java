/*
 * Sends a POST with the caller's token as the Cookie header and the mobile, scene, randomId and
 * code arguments as named parameters. On success it passes the parsed SendCode body to the
 * listener. On failure it passes the request's exception text to faile.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.SendCode;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class SendCodeImpl implements SendCodeModel {
    @Override
    public void getSendCode(String url, String token, String mobile, String scene, String randomId, String code, OnSendCodeListener listener) {
        // The method returns at once, and the outcome reaches the listener later from the
        // callback. The header and every parameter must be added before enqueue, because enqueue
        // starts the request.
        OkManager.post(url).addHeader("Cookie",token).
                addUrlParam("mobile",mobile).
                addUrlParam("scene",scene).
                addUrlParam("randomId",randomId).
                addUrlParam("code",code).
                tag(this).enqueue(new JsonCallback<SendCode>(){
            @Override
            public void onSuccess(OKResponse<SendCode> response) {
                super.onSuccess(response);
                SendCode sendCode=response.body();
                // The listener gets the whole body.
                listener.sendCodePreSuccess(sendCode);
            }

            @Override
            public void onError(OKResponse<SendCode> response) {
                super.onError(response);
                // String.valueOf turns a null exception into the text "null" instead of throwing.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
