package com.caltato.paipai;

import cn.jpush.android.api.JPushInterface;

import com.synofen.xlib.base.BaseAppliaction;

/**
 * The application. It keeps itself as a static instance, so code without a Context at hand
 * (ToastUtil) can use it, and starts the push client.
 */
public class MyApplication extends BaseAppliaction {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JPushInterface.init(this);
    }
}
