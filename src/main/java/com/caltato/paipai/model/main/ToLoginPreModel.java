/*
 * Contract for the ToLoginPre request, answered through OnToLoginPreListener.
 */
package com.caltato.paipai.model.main;

public interface ToLoginPreModel {
    void getToLoginPre(String url, String token, OnToLoginPreListener listener);
}
