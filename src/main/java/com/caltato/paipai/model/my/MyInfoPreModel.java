/*
 * Contract for fetching MyInfoPre data with a cookie via OnMyInfoPreListener.
 */
package com.caltato.paipai.model.my;

public interface MyInfoPreModel {
    void getMyInfoPre(String url,String cookie,OnMyInfoPreListener listener);
}
