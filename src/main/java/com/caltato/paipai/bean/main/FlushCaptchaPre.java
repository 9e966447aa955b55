/*
 * Holds only the randomId string, which is stored and returned unchanged with no checks.
 */
package com.caltato.paipai.bean.main;

/**
 *  更新验证码 （data实体类）
 */
public class FlushCaptchaPre {

    private String randomId;

    public String getRandomId() {
        return randomId;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }
}
