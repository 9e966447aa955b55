/*
 * RechargeImpl calls rechargeSuccess with the parsed reply to the POST, and calls faile with the
 * exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.Recharge;

public interface OnRechargeListener {

    void rechargeSuccess(Recharge recharge);

    void faile(String msg);
}
