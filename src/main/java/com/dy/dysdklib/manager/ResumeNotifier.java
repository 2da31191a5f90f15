package com.dy.dysdklib.manager;

import android.app.Activity;

import com.dy.dysdklib.helper.PerssionListener;
import com.dy.dysdklib.util.PermissionManager;

/**
 * Answers a pending storage-permission request when the game resumes.
 */
public class ResumeNotifier {
    private static final ResumeNotifier instance = new ResumeNotifier();

    public static ResumeNotifier getInstance() {
        return instance;
    }
    private Activity activity;
    private PerssionListener listener;

    public void await(Activity activity, PerssionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void notifyResume() {
        if (listener == null) {
            return;
        }
        PerssionListener pending = listener;
        listener = null;
        if (PermissionManager.getInstance().hasPermission(activity)) {
            pending.Success("");
        } else {
            pending.ErrorMsg("");
        }
    }
}
