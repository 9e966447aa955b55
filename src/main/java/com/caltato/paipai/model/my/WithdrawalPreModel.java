/*
 * Contract for loading WithdrawalPre by URL and cookie; the result comes back through
 * OnWithdrawalPreListener.
 */
package com.caltato.paipai.model.my;

public interface WithdrawalPreModel {

    void getWithdrawalPre(String url, String cookie, OnWithdrawalPreListener listener);
}
