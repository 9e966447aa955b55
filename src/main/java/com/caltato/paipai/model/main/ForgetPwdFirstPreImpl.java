/*
 * Loads the data for the first password-reset screen with a plain GET to url that adds no header
 * or parameter. The reply is a DateBaseResponse envelope, and the listener receives only its
 * ForgetPwdFirstPre payload through getObj. Failures go to faile as String.valueOf of the
 * exception, so a response without one yields the text null.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.main.ForgetPwdFirstPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class ForgetPwdFirstPreImpl implements ForgetPwdFirstPreModel {
    @Override
    public void getForgetPwdFirstPre(String url, String cookie, final OnForgetPwdFirstPreListener listener) {
        OkManager.get(url)
                .tag(this).enqueue(new JsonCallback<DateBaseResponse<ForgetPwdFirstPre>>() {
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<ForgetPwdFirstPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<ForgetPwdFirstPre> dateBaseResponse = response.body();
                listener.forgetPwdFirstPreSuccess(dateBaseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<ForgetPwdFirstPre>> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
