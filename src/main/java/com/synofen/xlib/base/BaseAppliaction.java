/*
 * Initializes Utils with the application at startup, and after the framework's own handling passes
 * trim callbacks, with their level, and low-memory callbacks to TImageManager.
 */
package com.synofen.xlib.base;

import android.app.Application;

import com.synofen.xlib.imageload.TImageManager;
import com.synofen.xlib.utils.Utils;

public class BaseAppliaction extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        TImageManager.trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        TImageManager.clearLowMemory();
    }
}
