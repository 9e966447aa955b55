/*
 * Callback pair: areasPreSuccess gets a ProvincesPre result, faile gets error text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.ProvincesPre;

public interface OnAreasPreListener {
    void areasPreSuccess(ProvincesPre provincesPre);

    void faile(String error);
}
