/*
 * Holds one pending listener and its activity: await stores them, and notifyResume answers once,
 * by what granted reports. Subclasses override granted to test a different permission, as
 * ResumeHandler does.
 */
package com.dy.dysdklib.manager;

import android.app.Activity;

import com.dy.dysdklib.helper.PerssionListener;
import com.dy.dysdklib.util.PermissionManager;

/**
 * Answers a pending storage-permission request when the game resumes.
 */
public class ResumeNotifier {
    private static final ResumeNotifier instance = new ResumeNotifier();
    private Activity activity;
    private PerssionListener listener;

    public static ResumeNotifier getInstance() {
        return instance;
    }

    public void await(Activity activity, PerssionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    protected boolean granted(Activity activity) {
        return PermissionManager.getInstance().hasPermission(activity);
    }

    public void notifyResume() {
        if (listener == null) {
            return;
        }
        // The listener is cleared before it is called, so a repeat notifyResume, even one made
        // from inside the callback, does nothing until await runs again.
        PerssionListener pending = listener;
        listener = null;
        if (granted(activity)) {
            pending.Success("");
        } else {
            pending.ErrorMsg("");
        }
    }
}
