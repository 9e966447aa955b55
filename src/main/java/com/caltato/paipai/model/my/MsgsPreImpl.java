/*
 * Results reach the OnMsgsPreListener passed in: the parsed MsgsPre body unchanged on success, the
 * exception as text on failure. The method returns before the request completes, and in each
 * callback the base JsonCallback handler runs first. currPage and pageSize are strings, so the
 * caller formats the numbers.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.MsgsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

/**
 * Fetches one page of the MsgsPre list by GET, sending currPage and pageSize with the cookie.
 */
public class MsgsPreImpl implements MsgsPreModel {
    @Override
    public void getMsgsPre(String url, String cookie, String currPage, String pageSize, final OnMsgsPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie",cookie)
                .addUrlParam("currPage",currPage)
                .addUrlParam("pageSize",pageSize)
                .tag(this)
        .enqueue(new JsonCallback<MsgsPre>() {
            @Override
            public void onSuccess(OKResponse<MsgsPre> response) {
                super.onSuccess(response);
                MsgsPre msgsPre = response.body();
                listener.msgsPreSuccess(msgsPre);
            }

            @Override
            public void onError(OKResponse<MsgsPre> response) {
                super.onError(response);
                // String.valueOf yields "null" when no exception is attached.
                listener.faile(String.valueOf(response.getException()));
            }
        });

    }
}
