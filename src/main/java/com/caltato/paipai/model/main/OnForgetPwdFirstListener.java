/*
 * Callback pair for the first reset step: parsed ForgetPwdFirst, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.ForgetPwdFirst;

public interface OnForgetPwdFirstListener {
    void forgetPwdFirstSuccess(ForgetPwdFirst forgetPwdFirst);

    void faile(String error);
}
