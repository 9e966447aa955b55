/*
 * Holds the user's personal fields, all as strings, sex included. Nothing here checks or converts
 * them.
 */
package com.caltato.paipai.bean.my;

/**
 * obj of myInfoPre: the user's personal data.
 */
public class MyInfoPre {

    private String name;
    private String sex;
    private String realName;
    private String mobile;
    private String photo;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }
}
