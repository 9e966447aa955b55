/*
 * Contract for submitting a password change, with results sent to OnEditPwdListener.
 */
package com.caltato.paipai.model.my;

public interface EditPwdModel {
    void getEditPwd(String url,String cookie,String oldPwd,String password,String repassword,OnEditPwdListener listener);
}
