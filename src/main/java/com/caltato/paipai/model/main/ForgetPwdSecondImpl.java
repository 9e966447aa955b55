/*
 * Runs the second step of a password reset: posts the mobile number, the new password twice as
 * password and rePassword, and the smsCodeSign, with the session cookie in the Cookie header. The
 * reply is parsed directly as ForgetPwdSecond and passed to the listener; on error faile gets the
 * exception's string form.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.ForgetPwdSecond;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class ForgetPwdSecondImpl implements ForgetPwdSecondModel {
    @Override
    public void getForgetPwdSecond(String url, String cookie, String mobile, String password, String rePassword, String smsCodeSign, final OnForgetPwdSecondListener listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("mobile", mobile)
                .addUrlParam("password", password)
                .addUrlParam("rePassword", rePassword)
                .addUrlParam("smsCodeSign", smsCodeSign)
                .tag(this).enqueue(new JsonCallback<ForgetPwdSecond>() {
            @Override
            public void onSuccess(OKResponse<ForgetPwdSecond> response) {
                super.onSuccess(response);
                ForgetPwdSecond forgetPwdSecond = response.body();
                listener.forgetPwdSecondSuccess(forgetPwdSecond);
            }

            @Override
            public void onError(OKResponse<ForgetPwdSecond> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
