/*
 * Resets five in-memory holders in one call: login id, login-complete flag, session flag, account
 * and login records. Database rows and saved preferences are not touched here.
 */
package com.dy.dysdklib.manager;

/**
 * Resets the login holders after a confirmed exit.
 */
public class CleanupManager {
    private static final CleanupManager instance = new CleanupManager();

    public static CleanupManager getInstance() {
        return instance;
    }

    public void cleanUp() {
        LoginStateManager.getInstance().reset();
        SdkStateManager.getInstance().reset();
        SessionManager.getInstance().clear();
        AccountManager.getInstance().reset();
        LoginRecordManager.getInstance().reset();
    }
}
