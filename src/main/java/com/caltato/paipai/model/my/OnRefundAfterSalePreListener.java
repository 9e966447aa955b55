/*
 * RefundAfterSalePreImpl calls refundAfterSalePreSuccess with the parsed page, and calls faile
 * with the exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.RefundAfterSalePre;

public interface OnRefundAfterSalePreListener {

    void refundAfterSalePreSuccess(RefundAfterSalePre refundAfterSalePre);

    void faile(String msg);
}
