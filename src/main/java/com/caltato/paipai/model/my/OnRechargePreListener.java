/*
 * RechargePreImpl calls rechargePreSuccess with the parsed body, and calls faile with the
 * exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.RechargePre;

public interface OnRechargePreListener {

    void rechargePreSuccess(RechargePre rechargePre);

    void faile(String msg);
}
