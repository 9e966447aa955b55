/*
 * Receives EditPwdImpl results: the parsed EditPwd, or error text in faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.EditPwd;

public interface OnEditPwdListener {
    void editPwdSuccess(EditPwd editPwd);

    void faile(String message);
}
