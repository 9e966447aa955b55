/*
 * Receives EditAddressImpl results: the parsed EditAddress, or error text in faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.EditAddress;

public interface OnEditAddressListenr {
    void editAddressSuccess(EditAddress editAddress);

    void faile(String message);
}
