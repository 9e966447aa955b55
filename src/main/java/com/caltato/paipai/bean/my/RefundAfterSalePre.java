package com.caltato.paipai.bean.my;

/**
 * Reply of refundAfterSalePre: code and the list in obj.
 */
public class RefundAfterSalePre {

    private int code;
    private String msg;
    private RefundAfterSalePreObj obj;

    public int getCode() {
        return code;
    }

    public RefundAfterSalePreObj getObj() {
        return obj;
    }
}
