/*
 * Requests LogisticsAuction data for one id by POST, sending the caller's cookie as a Cookie
 * header and the id through addUrlParam. The body is parsed as DateBaseResponse<LogisticsAuction>,
 * and only its getObj() payload goes to logisticsAuctionSuccess. Any error goes to faile as the
 * text of the exception.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.DateBaseResponse;
import com.caltato.paipai.bean.my.LogisticsAuction;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class LogisticsAuctionImpl implements LogisticsAuctionModel {
    @Override
    public void getLogisticsAuction(String url, String cookie, String id, final OnLogisticsAuctionListener listener) {
        OkManager.post(url)
                .addHeader("Cookie",cookie)
                .addUrlParam("id",id)
                .tag(this)
                .enqueue(new JsonCallback<DateBaseResponse<LogisticsAuction>>() {
                    @Override
                    public void onSuccess(OKResponse<DateBaseResponse<LogisticsAuction>> response) {
                        super.onSuccess(response);
                        DateBaseResponse<LogisticsAuction> logisticsAuctionDateBaseResponse = response.body();
                        // Only the payload is forwarded; a null getObj() result is passed on
                        // unchanged.
                        listener.logisticsAuctionSuccess(logisticsAuctionDateBaseResponse.getObj());


                    }

                    @Override
                    public void onError(OKResponse<DateBaseResponse<LogisticsAuction>> response) {
                        super.onError(response);
                        // A missing exception shows up as "null" through String.valueOf.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });

    }
}
