/*
 * Receives HasAuctionedsPreImpl results: the parsed HasAuctionedsPre page, or error text in faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.HasAuctionedsPre;

public interface OnHasAuctionedsPreListener {
    void faile(String error);

    void hasAuctionedsPreSuccess(HasAuctionedsPre hasAuctionedsPre);
}
