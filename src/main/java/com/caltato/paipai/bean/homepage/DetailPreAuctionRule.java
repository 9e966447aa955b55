package com.caltato.paipai.bean.homepage;

/**
 * The auction rule of detailPre; the app reads none of it.
 */
public class DetailPreAuctionRule {
}
