package com.caltato.paipai.bean.my;

/**
 * The card of withdrawalPre; the app reads none of it.
 */
public class WithdrawalPreCard {
}
