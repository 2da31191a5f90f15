/*
 * Posts client_id, the current open_id and the seconds played to the exit URL, then turns the HTTP
 * answer into the callback's onSuccess or onFail. Two HttpCallback types meet here: the parameter
 * is from the callback package and the anonymous class from the http package, hence the fully
 * qualified name.
 */
package com.dy.dysdklib.manager;

import android.content.Context;

import com.dy.dysdklib.callback.HttpCallback;
import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.util.ConfigManager;

import java.util.HashMap;

/**
 * Reports the end of play (open_id and play time) to the server.
 */
public class ExitReporter {
    private static final ExitReporter instance = new ExitReporter();

    public static ExitReporter getInstance() {
        return instance;
    }

    public void reportExit(Context context, final HttpCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", ConfigManager.getInstance().getClientId(context));
        params.put("open_id", LoginStateManager.getInstance().getLoginId());
        // Play time is read at call time, so a stretch still running is included.
        params.put("play_time", String.valueOf(SessionTracker.getInstance().getPlayTime()));
        HttpClient.getInstance().post(context, ApiUrls.getExitUrl(), params, new com.dy.dysdklib.http.HttpCallback() {
            @Override
            public void onSuccess(int code, String rawJson) {
                // Status 200 alone counts as success; any other status passes the raw body to
                // onFail.
                if (code == 200) {
                    callback.onSuccess(code, rawJson);
                } else {
                    callback.onFail(code, rawJson);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }
}
