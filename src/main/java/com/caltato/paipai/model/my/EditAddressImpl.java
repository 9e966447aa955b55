/*
 * Sends an address edit by POST. The cookie goes as a Cookie header, and linkman, mobile, address
 * and the province, city and area ids are added with addUrlParam. The parsed EditAddress body, or
 * the error text, goes to the OnEditAddressListenr passed in, after the base JsonCallback handling
 * has run. The method returns before the request finishes.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.EditAddress;
import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.JsonCallback;
import com.synofen.xlib.network.response.OKResponse;

public class EditAddressImpl implements EditAddressModel {
    @Override
    public void getEditAddress(String url, String cookie, String linkman, String mobile, String address, String provinceId, String cityId, String areaId, final OnEditAddressListenr listener) {
        OkManager.post(url)
                .addHeader("Cookie", cookie)
                .addUrlParam("linkman",linkman)
                .addUrlParam("mobile",mobile)
                .addUrlParam("address",address)
                .addUrlParam("provinceId",provinceId)
                .addUrlParam("cityId",cityId)
                .addUrlParam("areaId",areaId)
                .tag(this)
        .enqueue(new JsonCallback<EditAddress>() {
            @Override
            public void onSuccess(OKResponse<EditAddress> response) {
                super.onSuccess(response);
                EditAddress editAddress = response.body();
                listener.editAddressSuccess(editAddress);
            }

            @Override
            public void onError(OKResponse<EditAddress> response) {
                super.onError(response);
                // A null exception reaches faile as the text "null" through String.valueOf, never
                // as a null reference.
                listener.faile(String.valueOf(response.getException()));
            }
        });
    }
}
