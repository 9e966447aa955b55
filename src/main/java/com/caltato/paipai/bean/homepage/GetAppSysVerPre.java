package com.caltato.paipai.bean.homepage;

/**
 * Reply of getAppSysVerPre: code, msg and the version data in obj.
 */
public class GetAppSysVerPre {

    private int code;
    private String msg;
    private GetAppSysVerPreObj obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GetAppSysVerPreObj getObj() {
        return obj;
    }
}
