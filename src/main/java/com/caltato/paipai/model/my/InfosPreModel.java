/*
 * Contract for fetching the InfosPre data of one columnKey via OnInfosPreListener.
 */
package com.caltato.paipai.model.my;

public interface InfosPreModel {
    void getInfosPre(String url,String cookie,String columnKey,OnInfosPreListener listener);
}
