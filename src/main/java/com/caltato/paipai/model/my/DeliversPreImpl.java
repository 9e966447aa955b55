/*
 * Requests one page of DeliversPre data by GET and reports the parsed result or the error text to
 * the caller's listener. The cookie goes in a Cookie header, and currPage and pageSize go as URL
 * parameters. These values are passed through as strings without checks. The method returns at
 * once, and the listener hears later through deliversPreSuccess or faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.DeliversPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class DeliversPreImpl implements DeliversPreModel {
    @Override
    public void getDeliversPre(String url, String cookie, String currPage, String pageSize, final OnDeliversPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie",cookie)
                .addUrlParam("currPage",currPage)
                .addUrlParam("pageSize",pageSize)
                .tag(this)
                .enqueue(new JsonCallback<DeliversPre>() {
                    @Override
                    public void onSuccess(OKResponse<DeliversPre> response) {
                        super.onSuccess(response);
                        DeliversPre deliversPre = response.body();
                         listener.deliversPreSuccess(deliversPre);
                    }

                    @Override
                    public void onError(OKResponse<DeliversPre> response) {
                        super.onError(response);
                        // String.valueOf turns a null exception into the text "null", so faile
                        // always receives a non-null string.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
