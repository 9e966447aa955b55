/*
 * Contract for loading home page data from a url through OnHomePreListener.
 */
package com.caltato.paipai.model.homepage;

public interface HomePreModel {
    void getHomePre(String url, OnHomePreListener listener);
}
