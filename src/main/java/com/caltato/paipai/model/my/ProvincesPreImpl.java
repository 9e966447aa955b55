/*
 * Fetches ProvincesPre with a GET that carries only the session cookie. The JSON reply is read as
 * a DateBaseResponse envelope, and only its obj is handed to the listener. A failure is turned
 * into a text for faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.ProvincesPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class ProvincesPreImpl implements ProvincesPreModel {
    @Override
    public void getProvincesPre(String url, String cookie, final OnProvincesPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .tag(this)
                .enqueue(new JsonCallback<DateBaseResponse<ProvincesPre>>() {
                    @Override
                    public void onSuccess(OKResponse<DateBaseResponse<ProvincesPre>> response) {
                        super.onSuccess(response);
                        DateBaseResponse<ProvincesPre> body = response.body();
                        // The listener never sees the envelope itself, only the obj taken out of
                        // it.
                        listener.provincesPreSuccess(body.getObj());
                    }

                    @Override
                    public void onError(OKResponse<DateBaseResponse<ProvincesPre>> response) {
                        super.onError(response);
                        // String.valueOf turns a missing exception into the text null, so faile
                        // gets that text instead of a null reference.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
