package com.caltato.paipai.bean;

/**
 * Reply envelope {code, msg, obj}; callers read only obj.
 */
public class DateBaseResponse<T> {

    private int code;
    private String msg;
    private T obj;

    public T getObj() {
        return obj;
    }
}
