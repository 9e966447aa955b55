package com.caltato.paipai.bean.my;

/**
 * One recharge method: rechargeMode is the value recharge sends back, name is shown.
 */
public class RechargePreList {

    private String rechargeMode;
    private String name;

    public String getRechargeMode() {
        return rechargeMode;
    }

    public String getName() {
        return name;
    }
}
