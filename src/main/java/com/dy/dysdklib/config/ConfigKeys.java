package com.dy.dysdklib.config;

/**
 * Keys of the SDK's stored settings and of the manifest meta-data it reads.
 */
public class ConfigKeys {
    public static final String FLOAT_SWITCH = "float_switch";
    public static final String ACCOUNT_U_KEY = "account_u";
    public static final String DISCUSS_U_KEY = "discuss_u";
    public static final String META_TODAY_ID = "TODAY_ID";
    public static final String META_TODAY_NAME = "TODAY_NAME";
    public static final String META_CLIENT_ID = "HX_CLIENT_ID";
    public static final String META_CHANNEL = "HX_CHANNEL";
}
