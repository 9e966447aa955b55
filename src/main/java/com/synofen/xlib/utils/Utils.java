/*
 * Holds the application context given to init, for code such as TImageManager that has no context
 * of its own; getContext returns null until init has run.
 */
package com.synofen.xlib.utils;

import android.app.Application;
import android.content.Context;

public class Utils {

    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
