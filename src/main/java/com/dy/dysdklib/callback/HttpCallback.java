/*
 * Reports a request's outcome: success with code and body, or failure.
 */
package com.dy.dysdklib.callback;

public interface HttpCallback {
    void onSuccess(int code, String respose);

    void onFail(int code, String message);
}
