/*
 * Holds three amounts as doubles, filled directly into the fields and exposed only through
 * getters.
 */
package com.caltato.paipai.bean.my;

/**
 * The account's amounts.
 */
public class AccountHomePreInfo {

    private double balance;
    private double freeze;
    private double totalAmt;

    public double getBalance() {
        return balance;
    }

    public double getFreeze() {
        return freeze;
    }

    public double getTotalAmt() {
        return totalAmt;
    }
}
