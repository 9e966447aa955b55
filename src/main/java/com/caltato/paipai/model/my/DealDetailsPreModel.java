/*
 * Contract for the paged deal-details GET.
 */
package com.caltato.paipai.model.my;

public interface DealDetailsPreModel {
    void getDealDetailsPre(String url, String token, String currPage, String pageSize, OnDealDetailsPreListener listener);
}
