/*
 * Contract for loading one page of ReceivingsPre; the paging values are passed as strings.
 */
package com.caltato.paipai.model.my;

public interface ReceivingsPreModel {

    void getReceivingsPre(String url, String cookie, String currPage,String pageSize, OnReceivingsPreListener listener);
}
