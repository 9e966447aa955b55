/*
 * Contract for submitting name, sex and realName changes, reported through OnEditInfoListener.
 */
package com.caltato.paipai.model.my;

public interface EditInfoModel {
    void  getEditInfo(String url,String cookie,String name,String sex,String realName,OnEditInfoListener listener);
}
