/*
 * Contract for loading ProvincesPre by URL and cookie; the result arrives through
 * OnProvincesPreListener.
 */
package com.caltato.paipai.model.my;

public interface ProvincesPreModel {

     void getProvincesPre(String url, String cookie, OnProvincesPreListener listener);
}
