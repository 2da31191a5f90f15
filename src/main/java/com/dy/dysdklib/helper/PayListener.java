/*
 * Payment outcomes: error text, cancellation, or success with a message.
 */
package com.dy.dysdklib.helper;

public interface PayListener {
    void ErrorMsg(String msg);

    void Cancel();

    void Success(String msg);
}
