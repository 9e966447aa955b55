/*
 * Fetches the InfosPre data for one columnKey by GET, sending the caller's cookie as a Cookie
 * header. The response is parsed as DateBaseResponse<InfosPre>, and only the getObj() payload is
 * passed on. DeliversPreImpl and MsgsPreImpl, by contrast, hand over the whole parsed body.
 * Failures reach faile as the exception turned into text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.InfosPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class InfosPreImpl implements InfosPreModel {
    @Override
    public void getInfosPre(String url,String cookie,String columnKey,final OnInfosPreListener listener) {
                OkManager.get(url)
                .addHeader("Cookie",cookie)
                .addUrlParam("columnKey",columnKey)
                        .tag(this)
                        .enqueue(new JsonCallback<DateBaseResponse<InfosPre>>() {
                            @Override
                            public void onSuccess(OKResponse<DateBaseResponse<InfosPre>> response) {
                                super.onSuccess(response);
                                DateBaseResponse<InfosPre> infosPreDateBaseResponse = response.body();
                                // infosPreSuccess gets getObj() as is, so a null payload reaches
                                // the listener as null.
                                listener.infosPreSuccess(infosPreDateBaseResponse.getObj());


                            }

                            @Override
                            public void onError(OKResponse<DateBaseResponse<InfosPre>> response) {
                                super.onError(response);
                                listener.faile(String.valueOf(response.getException()));
                            }
                        });
    }
}
