/*
 * Contract for submitting a recharge; the outcome comes back through OnRechargeListener.
 */
package com.caltato.paipai.model.my;

public interface RechargeModel {

    void getRecharge(String url, String cookie, String rechargeType, String amt, String client, String rechargeMode, OnRechargeListener listener);
}
