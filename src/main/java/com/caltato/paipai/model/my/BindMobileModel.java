/*
 * Contract for the mobile-binding POST, answered through OnBindMobileListener.
 */
package com.caltato.paipai.model.my;

public interface BindMobileModel {
    void getBindMobile(String url, String token, String mobile, String randomId, String code, String invitationCode, OnBindMobileListener listener);
}
