/*
 * Tracks the most recently resumed activity and drops it when that activity is destroyed.
 */
package com.dy.dysdklib.util;

import android.app.Activity;

/**
 * Keeps the activity that is resumed now.
 */
public class ActivityMonitor {
    private static final ActivityMonitor instance = new ActivityMonitor();
    private Activity current;

    public static ActivityMonitor getInstance() {
        return instance;
    }

    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    public void onActivityDestroyed(Activity activity) {
        // Clearing only when the destroyed activity is the one held keeps a newer resumed activity
        // from being lost.
        if (current == activity) {
            current = null;
        }
    }
}
