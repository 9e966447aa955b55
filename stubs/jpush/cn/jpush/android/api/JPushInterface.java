// Stand-in for the JPush client library's JPushInterface, written for this project: the push
// service can't be had here, so this keeps the alias the app sets in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_INITED = "inited";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Marks the push client as started for this application. */
    public static void init(Context context) {
        prefs(context).edit().putBoolean(KEY_INITED, true).apply();
    }

    /** Whether init(Context) has run. */
    public static boolean isInited(Context context) {
        return prefs(context).getBoolean(KEY_INITED, false);
    }

    /** Keeps alias as this device's alias, replacing any earlier one. */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    /** Drops this device's alias. */
    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
    }

    /** The alias now kept, or null when none is set. */
    public static String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }
}
