/*
 * WithdrawalImpl calls withdrawalSuccess with the parsed reply to the POST, and calls faile with
 * the exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.Withdrawal;

public interface OnWithdrawalListener {

    void withdrawalSuccess(Withdrawal withdrawal);

    void faile(String msg);
}
