/*
 * Callback pair for the reset screen data: unwrapped payload, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.ForgetPwdFirstPre;

public interface OnForgetPwdFirstPreListener {
    void forgetPwdFirstPreSuccess(ForgetPwdFirstPre forgetPwdFirstPre);

    void faile(String error);
}
