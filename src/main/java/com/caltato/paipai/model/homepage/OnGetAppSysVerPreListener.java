/*
 * Callback pair for the version request: the parsed GetAppSysVerPre, or error text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.GetAppSysVerPre;

public interface OnGetAppSysVerPreListener {
    void getAppSysVerPreSuccess(GetAppSysVerPre getAppSysVerPre);

    void faile(String error);
}
