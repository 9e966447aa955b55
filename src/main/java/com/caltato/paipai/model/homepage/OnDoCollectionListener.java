/*
 * Callback pair for the collection POST: unwrapped DoCollection, or error text.
 */
package com.caltato.paipai.model.homepage;

import com.caltato.paipai.bean.homepage.DoCollection;

public interface OnDoCollectionListener {
    void doCollectionSuccess(DoCollection doCollection);

    void faile(String error);
}
