/*
 * Groups three independent lists of info, image and type beans. Each list is stored as given and
 * stays null until its setter runs, so callers check before iterating. No method relates the
 * lists' lengths.
 */
package com.caltato.paipai.bean.homepage;

import java.util.List;

/**
 *  首页
 */
public class HomePre {
    private List<HomePreListInfoBean> listInfo;
    private List<HomePreListImgBean> listImg;
    private List<HomePreListTypeBean> listType;

    public List<HomePreListInfoBean> getListInfo() {
        return listInfo;
    }

    public void setListInfo(List<HomePreListInfoBean> listInfo) {
        this.listInfo = listInfo;
    }

    public List<HomePreListImgBean> getListImg() {
        return listImg;
    }

    public void setListImg(List<HomePreListImgBean> listImg) {
        this.listImg = listImg;
    }

    public List<HomePreListTypeBean> getListType() {
        return listType;
    }

    public void setListType(List<HomePreListTypeBean> listType) {
        this.listType = listType;
    }
}
