/*
 * Stand-in for the Ocean Engine analytics SDK (ad tracking, not rebuilt here): it logs what it is
 * given. No OAID provider runs here, so the observer is handed a random id.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class AppLog {
    private static final String TAG = "AppLog";
    private static boolean enableLog;

    public static void init(Context context, InitConfig config) {
        if (enableLog) {
            Log.d(TAG, "init appId=" + config.getAid() + " channel=" + config.getChannel());
        }
    }

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void setOaidObserver(IOaidObserver observer) {
        observer.onOaidLoaded(new IOaidObserver.Oaid(UUID.randomUUID().toString()));
    }
}
