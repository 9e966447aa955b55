/*
 * Contract for the card-binding POST with account, mobile, bank name and code.
 */
package com.caltato.paipai.model.my;

public interface BindCardModel {
    void getBindCard(String url, String token, String account, String mobile, String bankName, String bankCode, OnBindCardListener listener);
}
