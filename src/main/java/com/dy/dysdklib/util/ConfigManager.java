/*
 * Answers settings lookups from three sources: manifest meta-data for client id and channel, a
 * constant for the app key, and SpUtil preferences for oaid, advertising id and the login flag.
 * The current User comes from the database. Missing meta-data or preferences come back as empty
 * strings or false.
 */
package com.dy.dysdklib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dy.dysdklib.config.ConfigKeys;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.helper.Constants;

/**
 * The game's SDK settings: client id and channel from the manifest's meta-data, the app key, the
 * device's ad ids and the current login.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    private String metaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; a non-string value is turned into
            // text, e.g. an integer 12345 becomes "12345".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package isn't found, the result is the empty string.
            return "";
        }
    }

    public String getClientId(Context context) {
        return metaData(context, ConfigKeys.META_CLIENT_ID);
    }

    public String getChannel(Context context) {
        return metaData(context, ConfigKeys.META_CHANNEL);
    }

    public String getAppKey(Context context) {
        return Constants.APP_SECRET_KEY;
    }

    public String getOaid(Context context) {
        return SpUtil.get(context, "oaid", "");
    }

    public String getIdfa(Context context) {
        return SpUtil.get(context, "googleid", "");
    }

    public User getUser(Context context) {
        return DBhelper.QueryLoginData(context);
    }

    public boolean isLoggedIn(Context context) {
        // Only the exact string "true" counts, and an absent key defaults to "false";
        // AccountLoginManager.saveLogin writes "true".
        return "true".equals(SpUtil.get(context, "loginsuccess", "false"));
    }
}
