/*
 * Carries release details for two platforms in mirrored field sets: a download URL, version name,
 * version code and promotion type for each, plus an Android share URL with no iOS counterpart.
 * Every field is stored as given; nothing here compares versions.
 */
package com.caltato.paipai.bean.homepage;

/**
 *  获取版本信息  data实体类
 */
public class GetAppSysVerPreObj {

    private String androidDownloadUrl;
    /**
     * The int version code orders numerically, so 10 > 9 holds, whereas the version name strings
     * compared as text would put "1.10" before "1.9".
     */
    private int androidNewVersionCode;
    private String iosPromotionType;
    private String iosDownloadUrl;
    private String androidNewVersion;
    /**
     * Promotion type is a String with no fixed set of values enforced here.
     */
    private String androidPromotionType;
    /**
     * Defaults to 0 when never set, so a comparison against an installed code would treat an unset
     * value as older than any positive code.
     */
    private int iosNewVersionCode;
    private String iosNewVersion;
    private String androidShareUrl;

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public int getAndroidNewVersionCode() {
        return androidNewVersionCode;
    }

    public void setAndroidNewVersionCode(int androidNewVersionCode) {
        this.androidNewVersionCode = androidNewVersionCode;
    }

    public String getIosPromotionType() {
        return iosPromotionType;
    }

    public void setIosPromotionType(String iosPromotionType) {
        this.iosPromotionType = iosPromotionType;
    }

    public String getIosDownloadUrl() {
        return iosDownloadUrl;
    }

    public void setIosDownloadUrl(String iosDownloadUrl) {
        this.iosDownloadUrl = iosDownloadUrl;
    }

    public String getAndroidNewVersion() {
        return androidNewVersion;
    }

    public void setAndroidNewVersion(String androidNewVersion) {
        this.androidNewVersion = androidNewVersion;
    }

    public String getAndroidPromotionType() {
        return androidPromotionType;
    }

    public void setAndroidPromotionType(String androidPromotionType) {
        this.androidPromotionType = androidPromotionType;
    }

    public int getIosNewVersionCode() {
        return iosNewVersionCode;
    }

    public void setIosNewVersionCode(int iosNewVersionCode) {
        this.iosNewVersionCode = iosNewVersionCode;
    }

    public String getIosNewVersion() {
        return iosNewVersion;
    }

    public void setIosNewVersion(String iosNewVersion) {
        this.iosNewVersion = iosNewVersion;
    }

    public String getAndroidShareUrl() {
        return androidShareUrl;
    }

    public void setAndroidShareUrl(String androidShareUrl) {
        this.androidShareUrl = androidShareUrl;
    }
}
