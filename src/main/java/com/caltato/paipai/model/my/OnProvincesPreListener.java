/*
 * ProvincesPreImpl calls provincesPreSuccess with the unwrapped obj, and calls faile with the
 * exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.ProvincesPre;

public interface OnProvincesPreListener {

    void provincesPreSuccess(ProvincesPre provincesPre);

    void faile(String msg);
}
