/*
 * Each getter joins BASE_URL and a fixed path at call time, so a change to BASE_URL takes effect
 * on the next call but not on URLs already built. The join adds no separator, so BASE_URL must end
 * with a slash: with it, getLoginUrl yields the base followed by login; without it, the last
 * segment of the base and login run together.
 */
package com.dy.dysdklib.config;

/**
 * The SDK server's addresses. BASE_URL is a public mutable static, like helper.Constants, so the
 * game (or a test) points it at its server before init.
 */
public class ApiUrls {
    public static String BASE_URL = "http://YOUR_SDK_SERVER/";

    public static String getNoticeUrl() {
        return BASE_URL + "notice";
    }

    public static String getVersionUrl() {
        return BASE_URL + "version";
    }

    public static String getLoginUrl() {
        return BASE_URL + "login";
    }

    public static String getRegisterUrl() {
        return BASE_URL + "register";
    }

    public static String getQuickRegUrl() {
        return BASE_URL + "quick_register";
    }

    public static String getSendCodeUrl() {
        return BASE_URL + "send_code";
    }

    public static String getPhoneRegisterUrl() {
        return BASE_URL + "phone_register";
    }

    public static String getFindPassUrl() {
        return BASE_URL + "find_password";
    }

    public static String getBindPhoneUrl() {
        return BASE_URL + "bind_phone";
    }

    public static String getUserInfoUrl() {
        return BASE_URL + "user_info";
    }

    public static String getRoleUrl() {
        return BASE_URL + "role";
    }

    public static String getExitUrl() {
        return BASE_URL + "exit";
    }

    public static String getPayUrl() {
        return BASE_URL + "pay";
    }
}
