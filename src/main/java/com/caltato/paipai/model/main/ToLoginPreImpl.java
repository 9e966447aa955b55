/*
 * Issues a GET whose only added data is the token as the Cookie header. It parses the reply as a
 * DateBaseResponse wrapping ToLoginPre and passes only the wrapped obj to the listener. Failures
 * reach faile as the exception's string form.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.main.ToLoginPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class ToLoginPreImpl implements ToLoginPreModel {
    @Override
    public void getToLoginPre(String url, String token, OnToLoginPreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<ToLoginPre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<ToLoginPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<ToLoginPre> baseResponse=response.body();
                // The listener receives just getObj(), so the wrapper's other fields are dropped
                // here.
                listener.toLoginPreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<ToLoginPre>> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
