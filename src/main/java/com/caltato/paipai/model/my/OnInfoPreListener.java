/*
 * Receives InfoPreImpl results: the unwrapped InfoPre payload, or error text in faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.InfoPre;

public interface OnInfoPreListener {
    void faile(String error);

    void infoPreSuccess(InfoPre infoPre);
}
