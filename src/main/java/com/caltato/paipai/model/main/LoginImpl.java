/*
 * Logs a user in by posting name, password, a code, a randomId and a client value together with
 * the session cookie. The Login reply is deserialized without an envelope and passed straight to
 * loginSuccess, while any failure reaches faile as the exception's string form.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.Login;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class LoginImpl implements LoginModel {
    @Override
    public void getLogin(String url, String cookie, String name, String password, String code, String randomId, String client, final OnLoginListener listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("name", name)
                .addUrlParam("password", password)
                .addUrlParam("code", code)
                .addUrlParam("randomId", randomId)
                .addUrlParam("client", client)
                .tag(this).enqueue(new JsonCallback<Login>() {
            @Override
            public void onSuccess(OKResponse<Login> response) {
                super.onSuccess(response);
                Login login = response.body();
                listener.loginSuccess(login);
            }

            @Override
            public void onError(OKResponse<Login> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
