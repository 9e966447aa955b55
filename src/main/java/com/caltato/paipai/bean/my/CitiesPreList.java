package com.caltato.paipai.bean.my;

/**
 * One city of CitiesPre; the app reads none of it.
 */
public class CitiesPreList {
}
