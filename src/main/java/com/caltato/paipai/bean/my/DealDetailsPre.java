/*
 * Exposes listDealDetails through a getter only; no method here assigns it.
 */
package com.caltato.paipai.bean.my;

//交易记录
public class DealDetailsPre {

    private ListDealDetailsBean listDealDetails;

    public ListDealDetailsBean getListDealDetails() {
        return listDealDetails;
    }
}
