/*
 * Fetches one page of in-progress auctions with an HTTP GET through OkManager. The cookie goes as
 * a header, and currPage and pageSize go as query parameters. The parsed body is handed to
 * auctioningsPreSuccess, and on error the exception's string form goes to faile.
 */
package com.caltato.paipai.model.auction;

import com.caltato.paipai.bean.auction.AuctioningsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class AuctioningsPreImpl implements AuctioningsPreModel{
    @Override
    public void getAuctioningsPre(String url,String cookie,String currPage,String pageSize,final OnAuctioningsPreListener listener) {
        OkManager.get(url).addHeader("Cookie",cookie).addUrlParam("currPage",currPage).addUrlParam("pageSize",pageSize).tag(this).enqueue(new JsonCallback<AuctioningsPre>() {
            @Override
            public void onSuccess(OKResponse<AuctioningsPre> response) {
                super.onSuccess(response);
                AuctioningsPre auctioningsPre=response.body();
                 listener.auctioningsPreSuccess(auctioningsPre);
            }

            @Override
            public void onError(OKResponse<AuctioningsPre> response) {
                super.onError(response);
                // String.valueOf turns a null exception into the text "null" instead of throwing.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
