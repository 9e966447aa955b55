/*
 * Callback pair for a code request: the parsed SendCode, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.SendCode;

public interface OnSendCodeListener {
    void sendCodePreSuccess(SendCode sendCode);

    void faile(String error);
}
