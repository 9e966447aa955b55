/*
 * Pairs an int message count with the boolean userTrueFalse; left unset they read 0 and false, so
 * an empty response looks like no messages and a false flag.
 */
package com.caltato.paipai.bean.main;

/**
 *   登录，通过session获取用户消息 信息
 */
public class CountUserMessagePreObj {
    private int countUserMessage;
    private boolean userTrueFalse;
    public int getCountUserMessage() {
        return countUserMessage;
    }

    public void setCountUserMessage(int countUserMessage) {
        this.countUserMessage = countUserMessage;
    }

    public boolean isUserTrueFalse() {
        return userTrueFalse;
    }

    public void setUserTrueFalse(boolean userTrueFalse) {
        this.userTrueFalse = userTrueFalse;
    }

}
