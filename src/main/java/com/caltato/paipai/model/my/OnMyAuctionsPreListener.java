/*
 * Receives the outcome of a MyAuctionsPre request: the parsed object on success, or an error text
 * through faile.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.MyAuctionsPre;

public interface OnMyAuctionsPreListener {

    void myAuctionsPreSuccess(MyAuctionsPre myAuctionsPre);

    void faile(String msg);
}
