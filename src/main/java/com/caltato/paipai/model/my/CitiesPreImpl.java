/*
 * Issues a GET with the Cookie token and a provinceId parameter. It parses the reply as
 * DateBaseResponse<ProvincesPre> and passes the wrapped obj to citiesPreSuccess, or the exception
 * text to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.ProvincesPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class CitiesPreImpl implements CitiesPreModel {
    @Override
    public void getCitiesPre(String url, String token, String provinceId, OnCitiesPreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                addUrlParam("provinceId",provinceId).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<ProvincesPre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<ProvincesPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<ProvincesPre> baseResponse=response.body();
                // Hands only the unwrapped obj to the listener.
                listener.citiesPreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<ProvincesPre>> response) {
                super.onError(response);
                // The exception reaches the listener only as text; a null one reads "null".
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
