/*
 * Contract for the address request, answered through OnAddressPreListener.
 */
package com.caltato.paipai.model.my;

public interface AddressPreModel {
    void getAddressPre(String url, String token, OnAddressPreListener listener);
}
