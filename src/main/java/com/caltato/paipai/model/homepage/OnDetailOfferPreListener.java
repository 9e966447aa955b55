/*
 * Callback pair for the offer-detail request: the parsed DetailOfferPre, or error text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.DetailOfferPre;

public interface OnDetailOfferPreListener {
    void detailOfferPreSuccess(DetailOfferPre detailOfferPre);

    void faile(String error);
}
