/*
 * RemoveCollectionImpl calls removeCollectionSuccess with the parsed reply to the POST, and calls
 * faile with the exception text.
 */
package com.caltato.paipai.model.my;

import com.caltato.paipai.bean.my.RemoveCollection;

public interface OnRemoveCollectionListener {

    void removeCollectionSuccess(RemoveCollection removeCollection);

    void faile(String msg);
}
