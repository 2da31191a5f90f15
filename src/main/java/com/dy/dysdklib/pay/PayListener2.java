/*
 * Declares payment callbacks: one receives a channel name, and one signals completion.
 */
package com.dy.dysdklib.pay;

public interface PayListener2 {
    void onMessage(String channel);

    void onFinish();
}
