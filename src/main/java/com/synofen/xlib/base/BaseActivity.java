/*
 * Base for activities that supply a layout id and an init hook. Creation makes the status bar
 * transparent, sets the layout, binds views, pushes the activity on the shared stack, then runs
 * initOthers. Subclasses opt into the event bus by overriding isRegisterEventBus.
 */
package com.synofen.xlib.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.synofen.xlib.eventbus.TBusManager;

import java.lang.reflect.Field;

public abstract class BaseActivity extends FragmentActivity {

    //--------------抽象方法
    public abstract int setLayoutId();

    public abstract void initOthers();
    //---------------

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBarColor();
        setContentView(setLayoutId());
        // Binding must follow setContentView, since ButterKnife looks views up in the inflated
        // layout.
        ButterKnife.bind(this);
        ActivityStackHelper.addActivityStack(this);
        try {
            // Exceptions from subclass init are printed and swallowed, so creation goes on and bus
            // registration still happens.
            initOthers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //注册事件

        if (isRegisterEventBus())
            TBusManager.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackHelper.activityStack.remove(this);
        //反注册事件
        if (isRegisterEventBus())
            TBusManager.getBus().unregister(this);

    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    public void statusBarColor(){
        if (Build.VERSION.SDK_INT >= 24){
            try {
                // Sets a hidden DecorView field by reflection on API 24 and up; any failure is
                // ignored and the default color stays.
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }

        }
    }
}
