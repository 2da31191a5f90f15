/*
 * Stand-in for the TorvaTo host SDK: the game's settings that the host hands to a platform.
 */
package com.torvato.sdk.m.controller;

public class PlatformConfig {
    private final int gameLand = 1;

    /** 1: the game runs in landscape. */
    public int getGameLand() {
        return gameLand;
    }
}
