/*
 * Stand-in for the TorvaTo host SDK: its entry point, which the game's Application hands itself
 * to.
 */
package com.torvato.sdk.m;

import android.app.Application;
import android.util.Log;

public class IFoxMsdk {
    public static void initApplication(Application app) {
        Log.d("TorvaTo", "initApplication " + app.getClass().getName());
    }
}
