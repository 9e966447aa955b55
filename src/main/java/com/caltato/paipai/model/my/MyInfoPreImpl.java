/*
 * Fetches MyInfoPre data by GET with only the caller's cookie, parsing the reply as
 * DateBaseResponse<MyInfoPre>. Only the getObj() payload reaches myInfoPreSuccess; errors reach
 * faile as the exception turned into text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.MyInfoPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class MyInfoPreImpl implements MyInfoPreModel {
    @Override
    public void getMyInfoPre(String url,String cookie,final OnMyInfoPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .tag(this)
        .enqueue(new JsonCallback<DateBaseResponse<MyInfoPre>>() {
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<MyInfoPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<MyInfoPre> myinfoPreDateBaseResponse = response.body();
                // The wrapper is dropped here; a null getObj() result is passed to the listener as
                // null.
                listener.myInfoPreSuccess(myinfoPreDateBaseResponse.getObj());

            }

            @Override
            public void onError(OKResponse<DateBaseResponse<MyInfoPre>> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
