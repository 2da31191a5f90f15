package com.dy.dysdklib.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dy.dysdklib.helper.PerssionListener;
import com.dy.dysdklib.manager.ResumeHandler;
import com.dy.dysdklib.manager.ResumeNotifier;
import com.dy.dysdklib.permission.PermissionUtil;

/**
 * Storage and install permissions. A request that can't be answered at once is answered when the
 * game resumes, by ResumeNotifier (storage) and ResumeHandler (install).
 */
public class PermissionManager {
    private static final PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    /** Whether the account picture may be saved to the album. */
    public boolean hasPermission(Activity activity) {
        return PermissionUtil.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestPermission(Activity activity, PerssionListener listener) {
        if (hasPermission(activity)) {
            listener.Success("");
            return;
        }
        ResumeNotifier.getInstance().await(activity, listener);
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
    }

    public void requestInstallPermission(Activity activity, PerssionListener listener) {
        if (activity.getPackageManager().canRequestPackageInstalls()) {
            listener.Success("");
            return;
        }
        ResumeHandler.getInstance().await(activity, listener);
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
