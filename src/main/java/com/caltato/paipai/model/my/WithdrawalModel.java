/*
 * Contract for submitting a withdrawal with its type, amount, client and token; the outcome comes
 * back through OnWithdrawalListener.
 */
package com.caltato.paipai.model.my;

public interface WithdrawalModel {

    void getWithdrawal(String url, String cookie, String withdrawalType, String amount, String client, String dateTimeToken, OnWithdrawalListener listener);
}
