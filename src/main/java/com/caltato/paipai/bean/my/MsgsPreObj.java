/*
 * Wraps one ListMessageBean under the name listUserMessage, with accessors named after the field
 * rather than the type.
 */
package com.caltato.paipai.bean.my;

//系统消息详情data     用户消息列表
public class MsgsPreObj {

    private ListMessageBean listUserMessage;

    public ListMessageBean getListUserMessage() {
        return listUserMessage;
    }

    public void setListUserMessage(ListMessageBean listUserMessage) {
        this.listUserMessage = listUserMessage;
    }

}
