/*
 * Issues a GET with the Cookie token and a cityId parameter. It parses the reply as
 * DateBaseResponse<ProvincesPre> and passes the wrapped obj to areasPreSuccess, or the exception
 * text to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.ProvincesPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class AreasPreImpl implements AreasPreModel {
    @Override
    public void getAreasPre(String url, String token, String cityId, OnAreasPreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                addUrlParam("cityId",cityId).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<ProvincesPre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<ProvincesPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<ProvincesPre> baseResponse=response.body();
                // Only the unwrapped obj reaches the listener.
                listener.areasPreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<ProvincesPre>> response) {
                super.onError(response);
                // Only the exception's string form reaches the listener on failure.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
