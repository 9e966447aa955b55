package com.caltato.paipai.bean.my;

/**
 * Reply of collectionsPre: code and the list in obj.
 */
public class CollectionsPre {

    private int code;
    private String msg;
    private CollectionsPreObj obj;

    public int getCode() {
        return code;
    }

    public CollectionsPreObj getObj() {
        return obj;
    }
}
