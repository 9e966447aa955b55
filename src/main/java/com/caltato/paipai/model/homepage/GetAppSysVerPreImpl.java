/*
 * Fetches the app's system version information with a bare GET to the given url, adding no headers
 * or parameters. The parsed GetAppSysVerPre goes straight to the listener on success; on failure
 * faile receives String.valueOf of the exception, which reads null when the response carries none.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.GetAppSysVerPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class GetAppSysVerPreImpl implements GetAppSysVerPreModel {
    @Override
    public void getAppSysVerPre(String url, final OnGetAppSysVerPreListener listener) {
        OkManager.get(url).tag(this).enqueue(new JsonCallback<GetAppSysVerPre>() {
            @Override
            public void onSuccess(OKResponse<GetAppSysVerPre> response) {
                super.onSuccess(response);
                GetAppSysVerPre getAppSysVerPre = response.body();
                listener.getAppSysVerPreSuccess(getAppSysVerPre);
            }

            @Override
            public void onError(OKResponse<GetAppSysVerPre> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
