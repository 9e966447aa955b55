/*
 * Wraps one AddressPreInfo record, null until setInfo stores it.
 */
package com.caltato.paipai.bean.my;

public class AddressPreObj {

    private AddressPreInfo info;

    public AddressPreInfo getInfo() {
        return info;
    }

    public void setInfo(AddressPreInfo info) {
        this.info = info;
    }

}
