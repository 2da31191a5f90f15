/*
 * Stand-in for the TorvaTo host SDK's platform base class (the host that loads this channel
 * plug-in; not rebuilt here). The host creates the channel's subclass by name and calls its m*
 * methods; the subclass reports back through getPlatformCallBack(), which the game sets.
 */
package com.torvato.sdk.m.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torvato.sdk.m.interfaces.MLoginCallback;
import com.torvato.sdk.m.interfaces.PlatformCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Every lifecycle and m* hook is empty here, so a subclass supplies all behavior; results reach
 * the game only through the callback given to setPlatformCallBack, and mLoginSuccess turns each
 * key of a JSON object into a string Bundle entry.
 */
public class PlatformCore {
    private static final String TAG = "TorvaTo";
    private PlatformCallBack platformCallBack;
    private final PlatformConfig platformConfig = new PlatformConfig();

    public void mInit(Context context) {
    }

    public void mUserLogin(Context context) {
    }

    public void mUserLogout(Context context) {
    }

    public void mUserSwitch(Context context) {
    }

    public void mUserPay(Context context, HashMap<String, String> paramHashMap) {
    }

    public void mExitGame(Context context) {
    }

    public void mRoleCreate(HashMap<String, String> paramHashMap) {
    }

    public void mRoleEnterGame(HashMap<String, String> paramHashMap) {
    }

    public void mRoleUpgrade(HashMap<String, String> paramHashMap) {
    }

    public void mRoleUpdate(HashMap<String, String> paramHashMap) {
    }

    public void mOnRestart() {
    }

    public void mOnStart() {
    }

    public void mOnResume() {
    }

    public void mOnPause() {
    }

    public void mOnStop() {
    }

    public void mOnDestroy() {
    }

    public void mOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void mOnNewIntent(Intent intent) {
    }

    public void mOnConfigurationChanged(Configuration newConfig) {
    }

    public void sendLog(String msg) {
        Log.d(TAG, msg);
    }

    public void runOnUiThread(Context context, Runnable runnable) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public PlatformConfig getPlatformConfig() {
        return platformConfig;
    }

    public PlatformCallBack getPlatformCallBack() {
        return platformCallBack;
    }

    public void setPlatformCallBack(PlatformCallBack platformCallBack) {
        this.platformCallBack = platformCallBack;
    }

    public void postEventPlatformLoginSuccess() {
        sendLog("platform login success");
    }

    /** Turns the game server's login answer (a JSON object) into a Bundle of its values. */
    public void mLoginSuccess(String data, MLoginCallback callback) {
        try {
            JSONObject json = new JSONObject(data);
            Bundle bundle = new Bundle();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, json.optString(key));
            }
            callback.onSuccess(bundle);
        } catch (JSONException e) {
            callback.onFail(e.getMessage());
        }
    }

    /**
     * The callback is called without a null check, so setPlatformCallBack must come first;
     * isSwitch picks the switch-account callback over the login one.
     */
    public void handleLoginAndSwitchCallbackBundle(boolean isSwitch, Bundle bundle) {
        if (isSwitch) {
            platformCallBack.onSwitchAccountSuccess(bundle);
        } else {
            platformCallBack.onLoginSuccess(bundle);
        }
    }

    public void handleLoginAndSwitchCallbackFail(boolean isSwitch, String msg) {
        if (isSwitch) {
            platformCallBack.onSwitchAccountFail(msg);
        } else {
            platformCallBack.onLoginFail(msg);
        }
    }

    public String mapToJson(HashMap<String, String> map) {
        return new JSONObject(map).toString();
    }
}
