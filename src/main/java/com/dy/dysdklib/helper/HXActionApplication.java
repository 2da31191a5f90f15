/*
 * Application subclass that reads two meta-data values from the manifest at creation and uses them
 * to initialise AppLog analytics. It also sends an exit report through ExitReporter on process
 * termination, on low memory and on every memory-trim callback. Each time it ignores the report's
 * outcome and any NullPointerException.
 */
package com.dy.dysdklib.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.dy.dysdklib.callback.HttpCallback;
import com.dy.dysdklib.config.ConfigKeys;
import com.dy.dysdklib.floattwo.BaseFloatDailog;
import com.dy.dysdklib.manager.ExitReporter;
import com.dy.dysdklib.util.Logger;
import com.torvato.sdk.TorvatoApplication;

public class HXActionApplication extends TorvatoApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // 获取manifest中的参数
        ApplicationInfo applicationInfo = null;
        try {
            // GET_META_DATA is needed for metaData to be filled on the returned ApplicationInfo.
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // getInt returns 0 when the key is absent. The id reaches InitConfig as its decimal
        // string, e.g. 12345 becomes "12345".
        int today_id = applicationInfo.metaData.getInt(ConfigKeys.META_TODAY_ID);
        String today_name = applicationInfo.metaData.getString(ConfigKeys.META_TODAY_NAME);

        Logger.log("log", "today_id-------" + today_id);
        Logger.log("log", "today_name-------" + today_name);

        // 配置上报参数
        InitConfig config = new InitConfig(String.valueOf(today_id), today_name);
        config.setUriConfig(0);
        // Logging is switched on before init so AppLog's own startup is logged too.
        AppLog.setEnableLog(true);

        config.setEnablePlay(true);

        // 初始化AppLog
        try {
            // Any exception from AppLog.init is swallowed, so the app keeps starting even if
            // analytics fail to initialise.
            AppLog.init(this, config);
        } catch (Exception e) {

        }

    }


    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so the low-memory and
        // trim paths below carry the report on devices.
        Log.d(BaseFloatDailog.TAG, "onTerminate");
        super.onTerminate();
        try {
            ExitReporter.getInstance().reportExit(this, new HttpCallback() {
                @Override
                public void onSuccess(int code, String respose) {

                }

                @Override
                public void onFail(int code, String message) {

                }
            });
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onLowMemory() {
        Log.d(BaseFloatDailog.TAG, "onLowMemory");
        try {
            ExitReporter.getInstance().reportExit(this, new HttpCallback() {
                @Override
                public void onSuccess(int code, String respose) {

                }

                @Override
                public void onFail(int code, String message) {

                }
            });
        } catch (NullPointerException e) {

        }
        // The superclass is notified after the report is sent, whereas onTerminate calls it first.
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d(BaseFloatDailog.TAG, "onTrimMemory");
        try {
            // onTrimMemory fires for each trim level, so one process can send several exit
            // reports.
            ExitReporter.getInstance().reportExit(this, new HttpCallback() {
                @Override
                public void onSuccess(int code, String respose) {

                }

                @Override
                public void onFail(int code, String message) {

                }
            });
        } catch (NullPointerException e) {

        }
        super.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { // 定义在ComponentCallbacks中
        Log.d(BaseFloatDailog.TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


}
