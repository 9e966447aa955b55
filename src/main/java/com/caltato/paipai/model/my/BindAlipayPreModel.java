/*
 * Contract for the BindAlipayPre GET, answered through OnBindAlipayPreListener.
 */
package com.caltato.paipai.model.my;

public interface BindAlipayPreModel {
    void getBindAlipayPre(String url, String token, OnBindAlipayPreListener listener);
}
