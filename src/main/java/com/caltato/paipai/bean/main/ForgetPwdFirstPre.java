/*
 * Same single-field shape as FlushCaptchaPre: one randomId string, null until set.
 */
package com.caltato.paipai.bean.main;

/**
 *  忘记密码步骤1 data部分
 */
public class ForgetPwdFirstPre {

    private String randomId;

    public String getRandomId() {
        return randomId;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }
}
