/*
 * Checks one runtime permission for the given context; true only when it is granted.
 */
package com.dy.dysdklib.permission;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {

    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
