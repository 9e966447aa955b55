/*
 * Contract for a mark-read request keyed by one sign value.
 */
package com.caltato.paipai.model.my;

public interface MarkReadModel {
    void getMarkRead(String url,String cookie,String sign,OnMarkReadListener listener);
}
