/*
 * Fetches one page of collection data with a GET carrying the Cookie token and the currPage and
 * pageSize parameters. It parses the whole reply as CollectionsPre for the listener, or sends the
 * exception text to faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.CollectionsPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class CollectionsPreImpl implements CollectionsPreModel {
    @Override
    public void getCollectionsPre(String url, String token, String currPage, String pageSize, OnCollectionsPreListener listener) {
        // Paging values arrive as strings, so the caller formats them. For example, the second
        // page of ten items is sent as currPage=2 and pageSize=10.
        OkManager.get(url).addHeader("Cookie",token).
                addUrlParam("currPage",currPage).
                addUrlParam("pageSize",pageSize).
                tag(this).enqueue(new JsonCallback<CollectionsPre>(){
            @Override
            public void onSuccess(OKResponse<CollectionsPre> response) {
                super.onSuccess(response);
                CollectionsPre collectionsPre=response.body();
                // With no wrapper to unwrap, the listener gets the whole body.
                listener.collectionsPreSuccess(collectionsPre);
            }

            @Override
            public void onError(OKResponse<CollectionsPre> response) {
                super.onError(response);
                // Errors are passed on as String.valueOf text.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
