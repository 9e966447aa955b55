/*
 * Wraps a single ListMyCollectionBean through a getter and setter; the field stays null until the
 * setter stores a value.
 */
package com.caltato.paipai.bean.my;

/**
 * 查询我的收藏列表data实体类
 */
public class CollectionsPreObj {

    private ListMyCollectionBean listMyCollection;

    public ListMyCollectionBean getListMyCollection() {
        return listMyCollection;
    }

    public void setListMyCollection(ListMyCollectionBean listMyCollection) {
        this.listMyCollection = listMyCollection;
    }

}
