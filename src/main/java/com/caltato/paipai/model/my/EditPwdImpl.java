/*
 * Posts a password change (oldPwd, password, repassword) with the caller's cookie and reports the
 * parsed EditPwd or the error text to an OnEditPwdListener. password and repassword are not
 * compared here; all three go to the server as given. The listener parameter is final because the
 * anonymous callback reads it after the method has returned.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.EditPwd;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class EditPwdImpl implements EditPwdModel {
    @Override
    public void getEditPwd(String url, String cookie, String oldPwd, String password, String repassword, final OnEditPwdListener listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("oldPwd",oldPwd)
                .addUrlParam("password",password)
                .addUrlParam("repassword",repassword)
                .tag(this)
                .enqueue(new JsonCallback<EditPwd>() {
                    @Override
                    public void onSuccess(OKResponse<EditPwd> response) {
                        super.onSuccess(response);
                        EditPwd editPwd = response.body();
                        listener.editPwdSuccess(editPwd);
                    }

                    @Override
                    public void onError(OKResponse<EditPwd> response) {
                        super.onError(response);
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
