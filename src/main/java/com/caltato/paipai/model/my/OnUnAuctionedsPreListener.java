/*
 * UnAuctionedsPreImpl calls unAuctionedsPreSuccess with the parsed page, and calls faile with the
 * exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.UnAuctionedsPre;

public interface OnUnAuctionedsPreListener {

    void unAuctionedsPreSuccess(UnAuctionedsPre unAuctionedsPre);

    void faile(String msg);
}
