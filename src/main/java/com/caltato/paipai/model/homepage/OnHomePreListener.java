/*
 * Callback pair for the home page request: unwrapped HomePre, or error text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.HomePre;

public interface OnHomePreListener {
    void homePreSuccess(HomePre homePre);

    void faile(String error);
}
