package com.caltato.paipai.bean.homepage;

/**
 * One picture of the offer preview; the app reads none of it.
 */
public class DetailOfferPreObjInfoImages {
}
