/*
 * Contract for fetching one InfoPre item by columnKey and infoId.
 */
package com.caltato.paipai.model.my;

public interface InfoPreModel {
    void getInfoPre(String url,String cookie,String columnKey,String infoId,OnInfoPreListener listener);
}
