/*
 * Stand-in for the TorvaTo host SDK: the result of turning the game server's login answer into a
 * Bundle.
 */
package com.torvato.sdk.m.interfaces;

import android.os.Bundle;

public interface MLoginCallback {
    void onSwitch();

    void onSuccess(Bundle bundle);

    void onFail(String msg);
}
