/*
 * Runs each POST on a cached thread pool. It writes the form-encoded params, reads the status and
 * body, and posts the result to the main looper so callbacks may touch views. Every HTTP status,
 * 4xx and 5xx included, arrives through onSuccess; onFailure is called just for IOExceptions such
 * as a timeout or a refused connection, with code -1. A single shared instance is reached through
 * getInstance.
 */
package com.dy.dysdklib.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dy.dysdklib.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Form POSTs on a worker thread; the answer comes back on the main thread.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";
    private static final HttpClient instance = new HttpClient();
    /**
     * The cached pool starts a new thread when none is idle, so concurrent posts don't queue
     * behind one another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static HttpClient getInstance() {
        return instance;
    }

    public void post(Context context, final String url, final Map<String, String> params, final HttpCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = conn.getOutputStream();
                    // Params are written in the map's own iteration order, not sorted; an empty
                    // map sends an empty body.
                    out.write(ParamEncoder.encode(params, "UTF-8", false).getBytes("UTF-8"));
                    out.close();
                    final int code = conn.getResponseCode();
                    // For status 400 and above getInputStream would throw, so the body is read
                    // from the error stream instead.
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    final String body = read(in);
                    conn.disconnect();
                    Logger.log(TAG, url + " " + code + " " + body);
                    // Callbacks run on the main thread; code and body are final so the runnable
                    // can capture them.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(code, body);
                        }
                    });
                } catch (final IOException e) {
                    Logger.log(TAG, url + " " + e);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Every IOException reaches the caller as code -1 with the same fixed
                            // message; the exception itself is only logged.
                            callback.onFailure(-1, "网络请求失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends exactly what post sends, so any sign field must already be among params.
     */
    public void postSigned(Context context, String url, Map<String, String> params, HttpCallback callback) {
        post(context, url, params, callback);
    }

    private static String read(InputStream in) throws IOException {
        // getErrorStream can return null when there is no body; the body is then the empty string.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) > 0) {
            buffer.write(buf, 0, n);
        }
        in.close();
        // Bytes are collected whole before decoding, so a multi-byte UTF-8 character split across
        // two 1024-byte reads is not broken.
        return buffer.toString("UTF-8");
    }
}
