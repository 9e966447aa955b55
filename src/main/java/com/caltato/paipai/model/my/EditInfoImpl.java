/*
 * Posts profile edits (name, sex, realName) with the caller's cookie and hands the parsed
 * EditInfo, or the error text, to an OnEditInfoListener. Parameters are added with addUrlParam on
 * a POST and are not checked here. Results arrive later on the callback, not as a return value.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.EditInfo;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class EditInfoImpl implements EditInfoModel {
    @Override
    public void getEditInfo(String url, String cookie, String name, String sex, String realName, final OnEditInfoListener listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("name",name)
                .addUrlParam("sex",sex)
                .addUrlParam("realName",realName)
                .tag(this)
                .enqueue(new JsonCallback<EditInfo>() {
                    @Override
                    public void onSuccess(OKResponse<EditInfo> response) {
                        super.onSuccess(response);
                        EditInfo editInfo = response.body();
                        listener.editInfoSuccess(editInfo);
                    }

                    @Override
                    public void onError(OKResponse<EditInfo> response) {
                        super.onError(response);
                        // faile receives String.valueOf of the exception, so a missing exception
                        // shows as "null".
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
