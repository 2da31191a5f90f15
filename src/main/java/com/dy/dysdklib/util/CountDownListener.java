/*
 * Callback that the countdown helper invokes once its countdown finishes.
 */
package com.dy.dysdklib.util;

public interface CountDownListener {
    void onFinish();
}
