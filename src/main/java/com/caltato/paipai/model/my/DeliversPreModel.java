/*
 * Contract for fetching one page of DeliversPre data, reported through OnDeliversPreListener.
 */
package com.caltato.paipai.model.my;

public interface DeliversPreModel {
    void getDeliversPre(String url,String cookie,String currPage,String pageSize,OnDeliversPreListener listener);
}
