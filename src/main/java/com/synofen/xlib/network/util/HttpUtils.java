package com.synofen.xlib.network.util;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
