/*
 * Holds randomId and sessionId as two independent strings; neither setter touches the other, and
 * both stay null until set.
 */
package com.caltato.paipai.bean.main;

/**
 * 登录 （输入手机号进行登录，并输入验证码） data实体类
 */
public class ToLoginPre {

    private String randomId;
    private String sessionId;

    public String getRandomId() {
        return randomId;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
