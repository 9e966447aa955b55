/*
 * Retrieves one page of RefundAfterSalePre for the cookie's session. Either the parsed reply or
 * the exception text is forwarded to the listener.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.RefundAfterSalePre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class RefundAfterSalePreImpl implements RefundAfterSalePreModel {

    /**
     * currPage and pageSize are passed on as strings exactly as received, so any page arithmetic
     * or range check is the caller's job.
     */
    @Override
    public void getRefundAfterSalePre(String url, String cookie, String currPage, String pageSize, final OnRefundAfterSalePreListener listener) {
        // The session cookie and the paging values are sent. The call is queued, so this method
        // returns before any reply arrives.
        OkManager.get(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("currPage", currPage)
                .addUrlParam("pageSize", pageSize)
                .tag(this)
                .enqueue(new JsonCallback<RefundAfterSalePre>() {
                    @Override
                    public void onSuccess(OKResponse<RefundAfterSalePre> response) {
                        // The base JsonCallback handler runs before the listener is told. Keep the
                        // super call first so that this order holds.
                        super.onSuccess(response);
                        RefundAfterSalePre refundAfterSalePre = response.body();
                        listener.refundAfterSalePreSuccess(refundAfterSalePre);
                    }

                    @Override
                    public void onError(OKResponse<RefundAfterSalePre> response) {
                        super.onError(response);
                        // faile receives String.valueOf of the exception, which is the text null
                        // when none is set.
                        listener.faile(String.valueOf(response.getException()));
                    }
                });
    }
}
