/*
 * Contract for the paged collections GET, answered through OnCollectionsPreListener.
 */
package com.caltato.paipai.model.my;

public interface CollectionsPreModel {
    void getCollectionsPre(String url, String token, String currPage, String pageSize, OnCollectionsPreListener listener);
}
