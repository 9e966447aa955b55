/*
 * Callback pair for registration: RegisteSuccess with the parsed reply, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.Registe;

public interface OnRegisteListener {
    void RegisteSuccess(Registe registe);
    void faile(String error);
}
