/*
 * Contract for the BindCardDetailPre GET, answered through its listener.
 */
package com.caltato.paipai.model.my;

public interface BindCardDetailPreModel {
    void getBindCardDetailPre(String url, String token, OnBindCardDetailPreListener listener);
}
