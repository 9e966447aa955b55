/*
 * Callback pair for registration screen data: the parsed ToRegistePre, or error text.
 */
package com.caltato.paipai.model.main;

import com.caltato.paipai.bean.main.ToRegistePre;

public interface OnToRegistePreListener {
    void toRegistePreSuccess(ToRegistePre toRegistePre);

    void faile(String error);
}
