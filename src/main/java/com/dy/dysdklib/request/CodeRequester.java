/*
 * Forwards the caller's params unchanged to the send-code URL through the shared HttpClient,
 * adding nothing, so the callback sees the raw status and body on the main thread.
 */
package com.dy.dysdklib.request;

import android.content.Context;

import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;

import java.util.Map;

/**
 * Asks the server to send a verification code to a mobile.
 */
public class CodeRequester {
    private static final CodeRequester instance = new CodeRequester();

    public static CodeRequester getInstance() {
        return instance;
    }

    public void requestCode(Context context, Map<String, String> params, HttpCallback callback) {
        HttpClient.getInstance().post(context, ApiUrls.getSendCodeUrl(), params, callback);
    }
}
