/*
 * Adds up the time between resume and pause using elapsedRealtime, so device sleep counts and
 * changes to the wall clock don't. A resumedAt of 0 means no stretch is running, and stop zeroes
 * both fields.
 */
package com.dy.dysdklib.manager;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Play time: counted while the game is resumed.
 */
public class SessionTracker {
    private static final SessionTracker instance = new SessionTracker();

    public static SessionTracker getInstance() {
        return instance;
    }
    private long resumedAt;
    private long playTime;

    public void resume(Activity activity) {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public void pause(Activity activity) {
        // This guard keeps a pause with no prior resume, or a second pause, from adding anything.
        if (resumedAt > 0) {
            playTime += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = 0;
        }
    }

    public void stop(String reason) {
        resumedAt = 0;
        playTime = 0;
    }

    /** Seconds played, the running stretch included. */
    public long getPlayTime() {
        long time = playTime;
        if (resumedAt > 0) {
            time += SystemClock.elapsedRealtime() - resumedAt;
        }
        // Milliseconds are truncated to whole seconds: 2,999 ms reports 2.
        return time / 1000;
    }
}
