/*
 * Contract for removing a collection entry identified by sign; the outcome comes back through
 * OnRemoveCollectionListener.
 */
package com.caltato.paipai.model.my;

public interface RemoveCollectionModel {

    void getRemoveCollection(String url, String cookie, String sign, OnRemoveCollectionListener listener);
}
