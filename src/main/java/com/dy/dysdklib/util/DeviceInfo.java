/*
 * Reads device facts for the SDK through one shared instance: whether a connected network exists,
 * the first non-loopback IPv4 address, the app's version name, the android id, and a device id
 * that falls back to the android id. Failed lookups give an empty string or the fallback instead
 * of throwing. Socket and permission failures are logged under the DeviceInfo tag, while a missing
 * package is not.
 */
package com.dy.dysdklib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return instance;
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The device's first non-loopback IPv4 address, or "". */
    public String getMacIp(Context context) {
        try {
            // Interfaces and their addresses are scanned in enumeration order, so the first match
            // wins. The 4-byte length check keeps IPv4 only, which skips every IPv6 address.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Logger.log("DeviceInfo", e.toString());
        }
        // Reached when no interface has such an address or when enumeration throws.
        return "";
    }

    public String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The IMEI where the system still gives it, else the android id. */
    public String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing TelephonyManager gives a null id. A null or empty IMEI and a
            // SecurityException all fall through to the android id.
            String id = tm == null ? null : tm.getDeviceId();
            if (id != null && id.length() > 0) {
                return id;
            }
        } catch (SecurityException e) {
            Logger.log("DeviceInfo", e.toString());
        }
        return getAndroidId(context);
    }

    public String getImei(Context context) {
        return getDeviceId(context);
    }
}
