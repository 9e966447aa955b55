/*
 * WithdrawalPreImpl calls withdrawalPreSuccess with the unwrapped obj, and calls faile with the
 * exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.WithdrawalPre;

public interface OnWithdrawalPreListener {

    void withdrawalPreSuccess(WithdrawalPre withdrawalPre);

    void faile(String msg);
}
