/*
 * Registers a new account by posting the mobile number, the password twice, the SMS code, the
 * readAndAgree value, the image code, the randomId and a client value, all alongside the session
 * cookie. The Registe reply is parsed as is and passed to RegisteSuccess; failures reach faile as
 * String.valueOf of the exception.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.Registe;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class RegisteImpl implements RegisteModel {
    @Override
    public void getRegiste(String url, String cookie, String mobile, String password, String rePassword, String smsCode, String readAndAgree, String imageCode, String randomId, String client, final OnRegisteListener listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("mobile", mobile)
                .addUrlParam("password", password)
                .addUrlParam("repassword", rePassword)
                .addUrlParam("smsCode", smsCode)
                .addUrlParam("readandagree", readAndAgree)
                .addUrlParam("imageCode", imageCode)
                .addUrlParam("randomId", randomId)
                .addUrlParam("client", client)
                .tag(this).enqueue(new JsonCallback<Registe>() {
            @Override
            public void onSuccess(OKResponse<Registe> response) {
                super.onSuccess(response);
                Registe registe = response.body();
                listener.RegisteSuccess(registe);
            }

            @Override
            public void onError(OKResponse<Registe> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
