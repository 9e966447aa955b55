package com.caltato.paipai.bean.my;

/**
 * Declares no members; an instance carries no data of its own.
 */
public class InfoPre {
}
