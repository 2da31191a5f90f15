package com.dy.dysdklib.helper;

/**
 * Holds the game's listeners for the dialogs and managers that report to it.
 */
public class Delegate {
    public static LoginListerer LoginListerer;
    public static InitListener InitListener;
}
