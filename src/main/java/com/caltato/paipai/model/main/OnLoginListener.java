/*
 * Callback pair for the login POST: the parsed Login, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.Login;

public interface OnLoginListener {
    void loginSuccess(Login login);

    void faile(String error);
}
