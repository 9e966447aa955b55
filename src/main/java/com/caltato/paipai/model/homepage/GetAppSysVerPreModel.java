/*
 * Contract for fetching app version information from a url, reported through
 * OnGetAppSysVerPreListener.
 */
package com.caltato.paipai.model.homepage;

public interface GetAppSysVerPreModel {
    void getAppSysVerPre(String url, OnGetAppSysVerPreListener listener);
}
