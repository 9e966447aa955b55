/*
 * Contract for the ToRegistePre request with a channelCode argument.
 */
package com.caltato.paipai.model.main;

public interface ToRegistePreModel {
    void getToRegistePre(String url, String token, String channelCode, OnToRegistePreListener listener);
}
