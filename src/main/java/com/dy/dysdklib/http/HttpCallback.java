package com.dy.dysdklib.http;

public interface HttpCallback {
    /** The server answered: its HTTP status and body. */
    void onSuccess(int code, String rawJson);

    /** The server could not be reached. */
    void onFailure(int code, String msg);
}
