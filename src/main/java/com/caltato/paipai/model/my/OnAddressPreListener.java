/*
 * Callback pair: addressPreSuccess gets the AddressPre result, faile gets error text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.AddressPre;

public interface OnAddressPreListener {
    void addressPreSuccess(AddressPre addressPre);

    void faile(String error);
}
