/*
 * Fetches one page of auction listings: getAuctionsPre builds a GET request from the url plus
 * paging, keyword and type values, queues it through OkManager and answers through the
 * OnAuctionsPreListener. The reply is parsed as a DateBaseResponse envelope, and only its obj
 * payload reaches the listener; any failure reaches faile as text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.homepage.AuctionsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class AuctionsPreImpl implements AuctionsPreModel {
    @Override
    public void getAuctionsPre(String url, String currPage, String pageSize, String keyWord, String typeId, final OnAuctionsPreListener listener) {
        // The four values are added as given under fixed names, so currPage and pageSize must
        // already be formatted as strings by the caller.
        OkManager.get(url)
                .addUrlParam("currPage", currPage)
                .addUrlParam("pageSize", pageSize)
                .addUrlParam("keyWord", keyWord)
                .addUrlParam("typeId", typeId)
                .tag(this).enqueue(new JsonCallback<DateBaseResponse<AuctionsPre>>() {
            @Override
            public void onSuccess(OKResponse<DateBaseResponse<AuctionsPre>> response) {
                super.onSuccess(response);
                DateBaseResponse<AuctionsPre> dateBaseResponse = response.body();
                listener.auctionsPreSuccess(dateBaseResponse.getObj());
            }

            @Override
            public void onError(OKResponse<DateBaseResponse<AuctionsPre>> response) {
                super.onError(response);
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
