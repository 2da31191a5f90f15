/*
 * Stand-in for the TorvaTo host SDK: the callbacks through which a channel platform reports to
 * the game. The game (here: the start example and the tests) sets it on the platform.
 */
package com.torvato.sdk.m.interfaces;

import android.os.Bundle;

public interface PlatformCallBack {
    void onInitSuccess();

    void onInitFail(String msg);

    void onLoginSuccess(Bundle bundle);

    void onLoginFail(String msg);

    void onSwitchAccountSuccess(Bundle bundle);

    void onSwitchAccountFail(String msg);

    void onLogoutSuccess();

    void onPaySuccess(Bundle bundle);

    void onPayFail(String msg);

    void onExitGameSuccess();

    void onExitGameFail();
}
