/*
 * Fetches address data with a GET carrying only the Cookie token. It parses the entire reply as
 * AddressPre, with no wrapper, and passes it on. Errors reach faile as the exception's text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.AddressPre;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class AddressPreImpl implements AddressPreModel {
    @Override
    public void getAddressPre(String url, String token, OnAddressPreListener listener) {
        OkManager.get(url).addHeader("Cookie",token).
                tag(this).enqueue(new JsonCallback<AddressPre>(){
            @Override
            public void onSuccess(OKResponse<AddressPre> response) {
                super.onSuccess(response);
                AddressPre addressPre=response.body();
                // The whole body, not an obj payload, goes to the listener.
                listener.addressPreSuccess(addressPre);
            }

            @Override
            public void onError(OKResponse<AddressPre> response) {
                super.onError(response);
                // A null exception would arrive as the text "null".
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
