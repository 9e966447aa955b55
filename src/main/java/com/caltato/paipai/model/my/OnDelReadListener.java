/*
 * Callback pair: delReadSuccess gets the DelRead result, faile gets a message.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.DelRead;

public interface OnDelReadListener {
    void delReadSuccess(DelRead delRead);

    void faile(String message);
}
