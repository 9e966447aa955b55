package com.caltato.paipai.bean.my;

/**
 * Reply of addressPre: code and the address in obj.
 */
public class AddressPre {

    private int code;
    private String msg;
    private AddressPreObj obj;

    public int getCode() {
        return code;
    }

    public AddressPreObj getObj() {
        return obj;
    }
}
