/*
 * Payment outcomes: success, cancel or failure, each with a message text.
 */
package com.dy.dysdklib.callback;

public interface PayCallback {
    void onSuccess(String msg);

    void onCancel(String msg);

    void onFail(String msg);
}
