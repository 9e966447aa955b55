/*
 * Keeps one process-wide stack of activities, pushed as each BaseActivity is created, so the
 * newest one or all of them can be finished from anywhere.
 */
package com.synofen.xlib.base;

import android.app.Activity;
import android.os.SystemClock;

import java.util.Stack;

public class ActivityStackHelper {

    /**
     * Package-private so BaseActivity can remove itself directly on destroy.
     */
    static Stack<Activity> activityStack = new Stack<>();

    public static void addActivityStack(Activity activity){
        activityStack.push(activity);
    }

    public static void clearActivityStack(){
        // Blocks the calling thread for 300 ms, then finishes activities newest first.
        SystemClock.sleep(300);
        while (!activityStack.isEmpty()){
            Activity activity = activityStack.pop();
            activity.finish();
        }

    }

    public static void popActivityStack(){
        if (activityStack.isEmpty()){
            return;
        }
        Activity activity = activityStack.pop();
        if (activity != null){
            activity.finish();
        }
    }
}
