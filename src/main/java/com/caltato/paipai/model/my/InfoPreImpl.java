/*
 * Fetches one InfoPre item by GET, selected by columnKey and infoId, with the caller's cookie as a
 * Cookie header. The JSON is parsed as a DateBaseResponse wrapper, and only its getObj() payload
 * reaches the OnInfoPreListener. The listener never sees the wrapper itself.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.InfoPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class InfoPreImpl implements InfoPreModel {
    @Override
    public void getInfoPre(String url,String cookie,String columnKey,String infoId,final OnInfoPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("columnKey",columnKey)
                .addUrlParam("infoId",infoId)
                .tag(this)
        .enqueue(new JsonCallback<DateBaseResponse<InfoPre>>() {
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<InfoPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<InfoPre> infoPreDateBaseResponse = response.body();
                // The wrapper is unwrapped here; infoPreSuccess receives whatever getObj()
                // returns, including null.
                listener.infoPreSuccess(infoPreDateBaseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<InfoPre>> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
