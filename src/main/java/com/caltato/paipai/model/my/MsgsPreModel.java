/*
 * Contract for fetching one page of MsgsPre data via OnMsgsPreListener.
 */
package com.caltato.paipai.model.my;

public interface MsgsPreModel {
    void getMsgsPre(String url,String cookie,String currPage,String pageSize,OnMsgsPreListener listener);
}
