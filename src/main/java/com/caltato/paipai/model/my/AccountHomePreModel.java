/*
 * Contract for the account-home POST, answered through OnAccountHomePreListener.
 */
package com.caltato.paipai.model.my;

public interface AccountHomePreModel {
    void getAccountHome(String url, String token, OnAccountHomePreListener listener);
}
