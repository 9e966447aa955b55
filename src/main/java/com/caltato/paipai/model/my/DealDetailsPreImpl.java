/*
 * Fetches one page of deal details with a GET carrying the Cookie token and the currPage and
 * pageSize parameters. It parses a DateBaseResponse<DealDetailsPre> and passes the unwrapped obj
 * on, or the exception text on error.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.DealDetailsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class DealDetailsPreImpl implements DealDetailsPreModel {
    @Override
    public void getDealDetailsPre(String url, String token, String currPage, String pageSize, OnDealDetailsPreListener listener) {
        // The paging keys match CollectionsPreImpl, but this reply is wrapped in DateBaseResponse
        // while that one is not. For example, currPage=1 with pageSize=20 asks for the first
        // twenty entries.
        OkManager.get(url).addHeader("Cookie",token).
                addUrlParam("currPage",currPage).
                addUrlParam("pageSize",pageSize).
                tag(this).enqueue(new JsonCallback<DateBaseResponse<DealDetailsPre>>(){
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<DealDetailsPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<DealDetailsPre> baseResponse=response.body();
                // Only obj reaches the listener.
                listener.dealDetailsPreSuccess(baseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<DealDetailsPre>> response) {
                super.onError(response);
                // A null exception arrives at faile as "null".
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
