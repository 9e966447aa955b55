/*
 * Holds payment account fields as strings. Both the Alipay field and the bank fields sit in one
 * class, so a given instance may have only some of them filled.
 */
package com.caltato.paipai.bean.my;

/**
 * The bound card (bank_code, mobile, bank_name, account) or Alipay account.
 */
public class Info2Bean {

    private String alipay_account;
    private String bank_code;
    private String mobile;
    private String bank_name;
    private String account;

    public String getAlipay_account() {
        return alipay_account;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount() {
        return account;
    }
}
