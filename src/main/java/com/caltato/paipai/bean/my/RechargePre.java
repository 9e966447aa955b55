package com.caltato.paipai.bean.my;

import java.util.List;

/**
 * Reply of rechargePre: code, msg and in obj the recharge methods.
 */
public class RechargePre {

    private int code;
    private String msg;
    private List<RechargePreList> obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RechargePreList> getObj() {
        return obj;
    }
}
