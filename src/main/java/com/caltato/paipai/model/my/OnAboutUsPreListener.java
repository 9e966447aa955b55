/*
 * Callback pair: aboutUsPreSuccess gets the AboutUsPre result, faile gets error text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.AboutUsPre;

public interface OnAboutUsPreListener {
    void aboutUsPreSuccess(AboutUsPre aboutUsPre);

    void faile(String error);
}
