/*
 * Callback pair for login screen data: the parsed ToLoginPre, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.ToLoginPre;

public interface OnToLoginPreListener {
    void toLoginPreSuccess(ToLoginPre toLoginPre);

    void faile(String error);
}
