package com.caltato.paipai.bean.my;

/**
 * One area of AreasPre; the app reads none of it.
 */
public class AreasPreList {
}
