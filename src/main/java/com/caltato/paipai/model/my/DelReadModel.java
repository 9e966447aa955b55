/*
 * Contract for the DelRead POST keyed by sign.
 */
package com.caltato.paipai.model.my;

public interface DelReadModel {
    void getDelRead(String url, String token, String sign, OnDelReadListener listener);
}
