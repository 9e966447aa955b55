package com.caltato.paipai.bean.main;

/**
 * obj of toRegistePre: the captcha's randomId and the agreement.
 */
public class ToRegistePre {

    private String randomId;
    private ToRegistePreAgreement agreement;

    public String getRandomId() {
        return randomId;
    }

    public ToRegistePreAgreement getAgreement() {
        return agreement;
    }
}
