/*
 * Fetches the about-us data with a GET that carries only the Cookie token. It parses a
 * DateBaseResponse<AboutUsPre> and hands the wrapped obj to the listener, or the exception text on
 * error.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.AboutUsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

//预读_关于我们
public class AboutUsPreImpl implements AboutUsPreModel {
    @Override
    public void getAboutUsPre(String url, String token, OnAboutUsPreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<AboutUsPre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<AboutUsPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<AboutUsPre> baseResponse=response.body();
                // Unwraps obj before calling the listener.
                listener.aboutUsPreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<AboutUsPre>> response) {
                super.onError(response);
                // The error path passes text, not the exception object, so callers cannot inspect
                // its type.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
