/*
 * Callback pair for the second reset step: parsed ForgetPwdSecond, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.ForgetPwdSecond;

public interface OnForgetPwdSecondListener {
    void forgetPwdSecondSuccess(ForgetPwdSecond forgetPwdSecond);

    void faile(String error);
}
