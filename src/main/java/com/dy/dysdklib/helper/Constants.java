/*
 * Holds three public, mutable static settings: two string keys and a numeric id.
 */
package com.dy.dysdklib.helper;

public class Constants {
    public static String APP_SECRET_KEY = "YOUR_APP_SECRET_KEY";
    public static String REYUN_KEY = "YOUR_REYUN_KEY";
    public static long USER_ACTION_SET_ID = 2;
}
