/*
 * Single boolean set by onLoginComplete and cleared by reset; it starts false in each process.
 */
package com.dy.dysdklib.manager;

/**
 * Whether a login has completed in this run.
 */
public class SdkStateManager {
    private static final SdkStateManager instance = new SdkStateManager();

    public static SdkStateManager getInstance() {
        return instance;
    }
    private boolean loginComplete;

    public void onLoginComplete() {
        loginComplete = true;
    }

    public void reset() {
        loginComplete = false;
    }
}
