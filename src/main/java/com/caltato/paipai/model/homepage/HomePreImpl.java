/*
 * Loads the home page data with a plain GET to url, sending no cookie or parameters. The reply is
 * parsed as DateBaseResponse<HomePre>; success unwraps it with getObj so the listener sees only
 * the HomePre, and failures reach faile as the exception's string form.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.homepage.HomePre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class HomePreImpl implements HomePreModel {
    @Override
    public void getHomePre(String url, final OnHomePreListener listener) {
        OkManager.get(url).tag(this).enqueue(new JsonCallback<DateBaseResponse<HomePre>>() {
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<HomePre>> response) {
                super.onSuccess(response);
                DateBaseResponse<HomePre> dateBaseResponse = response.body();
                listener.homePreSuccess(dateBaseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<HomePre>> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
