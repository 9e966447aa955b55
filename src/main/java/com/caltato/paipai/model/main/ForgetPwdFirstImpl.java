/*
 * Runs the first step of a password reset by posting the mobile number, the image code, the
 * randomId and the SMS code, along with the session cookie. The ForgetPwdFirst reply is forwarded
 * as parsed, without an envelope, and failures reach faile as the exception's text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.ForgetPwdFirst;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class ForgetPwdFirstImpl implements ForgetPwdFirstModel {
    @Override
    public void getForgetPwdFirst(String url, String cookie, String mobile, String imageCode, String randomId, String smsCode, final OnForgetPwdFirstListener listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("mobile", mobile)
                .addUrlParam("imageCode", imageCode)
                .addUrlParam("randomId", randomId)
                .addUrlParam("smsCode", smsCode)
                .tag(this).enqueue(new JsonCallback<ForgetPwdFirst>() {
            @Override
            public void onSuccess(OKResponse<ForgetPwdFirst> response) {
                super.onSuccess(response);
                ForgetPwdFirst forgetPwdFirst = response.body();
                listener.forgetPwdFirstSuccess(forgetPwdFirst);
            }

            @Override
            public void onError(OKResponse<ForgetPwdFirst> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
