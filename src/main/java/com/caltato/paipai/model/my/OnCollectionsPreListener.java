/*
 * Callback pair: collectionsPreSuccess gets the CollectionsPre result, faile gets error text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.CollectionsPre;

public interface OnCollectionsPreListener {
    void collectionsPreSuccess(CollectionsPre collectionsPre);

    void faile(String error);
}
