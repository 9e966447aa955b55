package com.caltato.paipai.bean.main;

/**
 * The checked SMS code's sign, sent again by forgetPwdSecond.
 */
public class ForgetPwdFirstObj {

    private String smsCodeSign;

    public String getSmsCodeSign() {
        return smsCodeSign;
    }
}
