/*
 * Receives EditInfoImpl results: the parsed EditInfo, or error text in faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.EditInfo;

public interface OnEditInfoListener {
    void editInfoSuccess(EditInfo editInfo);

    void faile(String message);
}
