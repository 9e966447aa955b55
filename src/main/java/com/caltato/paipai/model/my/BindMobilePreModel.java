/*
 * Contract for the BindMobilePre GET, answered through its listener.
 */
package com.caltato.paipai.model.my;

public interface BindMobilePreModel {
    void getBindMobilePre(String url, String token, OnBindMobilePreListener listener);
}
