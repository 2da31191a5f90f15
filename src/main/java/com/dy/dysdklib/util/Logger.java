/*
 * Thin wrappers over android.util.Log debug output. The one-argument form always uses the fixed
 * tag dysdk.
 */
package com.dy.dysdklib.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "dysdk";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
