/*
 * Callback pair: accountHomePreSuccess gets the AccountHomePre result, faile gets error text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.AccountHomePre;

public interface OnAccountHomePreListener {
    void accountHomePreSuccess(AccountHomePre accountHomePre);

    void faile(String error);
}
