/*
 * Wraps one ListInformationBean with a getter and setter; nothing is defaulted, so it reads null
 * until set.
 */
package com.caltato.paipai.bean.my;

//系统消息
public class InfosPre {

    private ListInformationBean listInformation;

    public ListInformationBean getListInformation() {
        return listInformation;
    }

    public void setListInformation(ListInformationBean listInformation) {
        this.listInformation = listInformation;
    }
}
