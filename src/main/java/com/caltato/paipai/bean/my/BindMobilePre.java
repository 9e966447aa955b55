/*
 * Holds a single randomId string, passed through unchanged; null until setRandomId runs.
 */
package com.caltato.paipai.bean.my;

/**
 *  验证密码（data实体类）
 */
public class BindMobilePre {

    private String randomId;

    public String getRandomId() {
        return randomId;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

}
