/*
 * Contract for loading RechargePre by URL and cookie; the result comes back through
 * OnRechargePreListener.
 */
package com.caltato.paipai.model.my;

public interface RechargePreModel {

    void getRechargePre(String url, String cookie, OnRechargePreListener listener);
}
