/*
 * Receives LogoutPreImpl results: the parsed LogoutPre, or error text in faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.LogoutPre;

public interface OnLogoutPreListener {
    void faile(String error);

    void logoutPreSuccess(LogoutPre logoutPre);
}
