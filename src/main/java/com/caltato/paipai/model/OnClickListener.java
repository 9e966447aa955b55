/*
 * Item callbacks with two overloads each of onClick and onItemClick, told apart by their argument
 * lists.
 */
package com.caltato.paipai.model;

public interface OnClickListener {
    void onItemClick(String code,int position);
    void onClick(String account,String conversationId,int position);
    void onClick(String code,int position);
    void onItemClick(String code,String url,int position);


}
