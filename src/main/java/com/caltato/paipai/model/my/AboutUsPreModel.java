/*
 * Contract for the about-us request, answered through OnAboutUsPreListener.
 */
package com.caltato.paipai.model.my;

public interface AboutUsPreModel {
    void getAboutUsPre(String url, String token, OnAboutUsPreListener listener);
}
