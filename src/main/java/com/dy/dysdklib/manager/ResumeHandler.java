package com.dy.dysdklib.manager;

import android.app.Activity;

/**
 * Answers a pending install-permission request when the game comes back from the settings screen.
 */
public class ResumeHandler extends ResumeNotifier {
    private static final ResumeHandler instance = new ResumeHandler();

    public static ResumeHandler getInstance() {
        return instance;
    }

    @Override
    protected boolean granted(Activity activity) {
        return activity.getPackageManager().canRequestPackageInstalls();
    }

    public void handleResume() {
        notifyResume();
    }
}
