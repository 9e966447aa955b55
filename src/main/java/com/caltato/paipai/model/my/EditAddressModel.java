/*
 * Contract for submitting an edited address and reporting back through OnEditAddressListenr.
 */
package com.caltato.paipai.model.my;

public interface EditAddressModel {
    void getEditAddress(String url,String cookie,String linkman,String mobile,String address,String provinceId,String cityId,String areaId,OnEditAddressListenr listener);
}
