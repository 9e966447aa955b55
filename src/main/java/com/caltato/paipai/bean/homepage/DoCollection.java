/*
 * Holds a single collectionSign string with plain accessors; the value passes through unchanged
 * and unchecked.
 */
package com.caltato.paipai.bean.homepage;

/**
 *   添加收藏 或取消收藏  data实体类
 */
public class DoCollection {

    private String collectionSign;

    public String getCollectionSign() {
        return collectionSign;
    }

    public void setCollectionSign(String collectionSign) {
        this.collectionSign = collectionSign;
    }

}
