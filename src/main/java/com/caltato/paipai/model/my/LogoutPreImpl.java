/*
 * Sends a logout request by GET carrying only the caller's cookie, then reports the parsed
 * LogoutPre or the error text to an OnLogoutPreListener. No URL parameters are added; only the url
 * and the cookie shape the request. Both callbacks run the base JsonCallback method before the
 * listener.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.LogoutPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class LogoutPreImpl implements LogoutPreModel {
    @Override
    public void getLogoutPre(String url, String cookie, final OnLogoutPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .tag(this)
                .enqueue(new JsonCallback<LogoutPre>() {
                    @Override
                    public void onSuccess(OKResponse<LogoutPre> response) {
                        super.onSuccess(response);
                        LogoutPre logoutPre = response.body();
                        listener.logoutPreSuccess(logoutPre);
                    }

                    @Override
                    public void onError(OKResponse<LogoutPre> response) {
                        super.onError(response);
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
