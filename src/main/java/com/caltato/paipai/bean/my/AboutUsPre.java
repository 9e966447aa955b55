/*
 * Holds contact and branding details as plain strings, each with its own getter and setter; none
 * is validated, and any field never set reads as null.
 */
package com.caltato.paipai.bean.my;

/**
 * data实体类
 */
public class AboutUsPre {

    /**
     * Phone numbers are kept as String, so a leading 0 or a + prefix survives where an int field
     * would drop it.
     */
    private String customerServiceTel;//客服电话
    private String companyEmail;//公司邮箱
    private String companyName;//公司名称
    private String companyTel;//公司电话
    /**
     * Two separate image addresses are kept, icon and logo; nothing here falls back from one to
     * the other when one is null.
     */
    private String platformIconUrl;
    private String platformLogoUrl;
    private String companyAddress;//公司地址
    /**
     * Work hours are free text; no format is parsed or checked.
     */
    private String platformWorkTime;

    public String getPlatformWorkTime() {
        return platformWorkTime;
    }

    public void setPlatformWorkTime(String platformWorkTime) {
        this.platformWorkTime = platformWorkTime;
    }

    public String getCustomerServiceTel() {
        return customerServiceTel;
    }

    public void setCustomerServiceTel(String customerServiceTel) {
        this.customerServiceTel = customerServiceTel;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getPlatformLogoUrl() {
        return platformLogoUrl;
    }

    public void setPlatformLogoUrl(String platformLogoUrl) {
        this.platformLogoUrl = platformLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getPlatformIconUrl() {
        return platformIconUrl;
    }

    public void setPlatformIconUrl(String platformIconUrl) {
        this.platformIconUrl = platformIconUrl;
    }
}
