/*
 * Contract for loading one page of ReceivedsPre; the paging values are passed as strings.
 */
package com.caltato.paipai.model.my;

public interface ReceivedsPreModel {

    void getReceivedsPre(String url, String cookie, String currPage,String pageSize, OnReceivedsPreListener listener);
}
