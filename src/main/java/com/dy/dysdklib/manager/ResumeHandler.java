package com.dy.dysdklib.manager;

import android.app.Activity;

import com.dy.dysdklib.helper.PerssionListener;

/**
 * Answers a pending install-permission request when the game comes back from the settings screen.
 */
public class ResumeHandler {
    private static final ResumeHandler instance = new ResumeHandler();

    public static ResumeHandler getInstance() {
        return instance;
    }
    private Activity activity;
    private PerssionListener listener;

    public void await(Activity activity, PerssionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void handleResume() {
        if (listener == null) {
            return;
        }
        PerssionListener pending = listener;
        listener = null;
        if (activity.getPackageManager().canRequestPackageInstalls()) {
            pending.Success("");
        } else {
            pending.ErrorMsg("");
        }
    }
}
