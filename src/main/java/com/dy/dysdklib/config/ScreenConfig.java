package com.dy.dysdklib.config;

public class ScreenConfig {
    /** Set by SdkManager.init from the game's orientation. */
    public static boolean landscape;
}
