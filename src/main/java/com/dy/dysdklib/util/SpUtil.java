/*
 * Stores and reads string settings in the private shared-preferences file hx_sdk. Each call opens
 * that file by name through the given context, so any context of the app reaches the same values.
 */
package com.dy.dysdklib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored settings.
 */
public class SpUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("hx_sdk", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // apply writes to disk asynchronously, but a get made right after still sees the new value
        // in memory.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }
}
