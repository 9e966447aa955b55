/*
 * Carries the values for a withdrawal form: a token string, a card object, amount limits and fee
 * settings, a max rate and a balance. The limit and fee fields are Strings, while withdrawMaxRate
 * and balance are doubles. A caller must therefore parse the Strings before doing any arithmetic
 * with them. Every accessor stores or returns its value unchanged, and nothing checks that the
 * minimum is below the maximum.
 */
package com.caltato.paipai.bean.my;

public class WithdrawalPre {

    private String dateTimeToken;
    private WithdrawalPreCard card;
    /**
     * These four values are kept as text. Double.parseDouble throws NullPointerException on null
     * and NumberFormatException on non-numeric text, so callers handle both before comparing an
     * amount against them.
     */
    private String withdrawAmountMin;
    private String withdrawFeePoint;
    private String withdrawFeeMin;
    private String withdrawAmountMax;
    private String withdrawFeeRate;
    private double withdrawMaxRate;
    private double balance;

    public String getWithdrawFeeRate() {
        return withdrawFeeRate;
    }

    public void setWithdrawFeeRate(String withdrawFeeRate) {
        this.withdrawFeeRate = withdrawFeeRate;
    }

    public String getWithdrawAmountMin() {
        return withdrawAmountMin;
    }

    public void setWithdrawAmountMin(String withdrawAmountMin) {
        this.withdrawAmountMin = withdrawAmountMin;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getWithdrawFeePoint() {
        return withdrawFeePoint;
    }

    public void setWithdrawFeePoint(String withdrawFeePoint) {
        this.withdrawFeePoint = withdrawFeePoint;
    }

    public String getWithdrawFeeMin() {
        return withdrawFeeMin;
    }

    public void setWithdrawFeeMin(String withdrawFeeMin) {
        this.withdrawFeeMin = withdrawFeeMin;
    }

    public String getWithdrawAmountMax() {
        return withdrawAmountMax;
    }

    public void setWithdrawAmountMax(String withdrawAmountMax) {
        this.withdrawAmountMax = withdrawAmountMax;
    }

    public double getWithdrawMaxRate() {
        return withdrawMaxRate;
    }

    public void setWithdrawMaxRate(double withdrawMaxRate) {
        this.withdrawMaxRate = withdrawMaxRate;
    }

    public WithdrawalPreCard getCard() {
        return card;
    }

    public void setCard(WithdrawalPreCard card) {
        this.card = card;
    }

    public void setDateTimeToken(String dateTimeToken) {
        this.dateTimeToken = dateTimeToken;
    }

    public String getDateTimeToken() {
        return dateTimeToken;
    }

}
