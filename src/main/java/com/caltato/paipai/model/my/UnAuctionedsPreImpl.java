/*
 * Requests one page of UnAuctionedsPre with a GET. The session cookie goes as a header, and
 * currPage and pageSize go as URL parameters. The parsed body is forwarded unchanged, or the
 * exception text goes to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.UnAuctionedsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class UnAuctionedsPreImpl implements UnAuctionedsPreModel {

    @Override
    public void getUnAuctionedsPre(String url, String cookie, String currPage, String pageSize, final OnUnAuctionedsPreListener listener) {
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("currPage", currPage)
                .addUrlParam("pageSize", pageSize)
                .tag(this)
                .enqueue(new JsonCallback<UnAuctionedsPre>() {
                    @Override
                    public void onSuccess(OKResponse<UnAuctionedsPre> response) {
                        super.onSuccess(response);
                        // The JSON maps directly onto UnAuctionedsPre, with no DateBaseResponse
                        // envelope to unwrap.
                        UnAuctionedsPre body = response.body();
                        listener.unAuctionedsPreSuccess(body);
                    }

                    @Override
                    public void onError(OKResponse<UnAuctionedsPre> response) {
                        super.onError(response);
                        // String.valueOf turns a null exception into the text null for faile.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
