package com.dy.dysdklib.manager;

/**
 * The open_id of the current login, read by the pay, role and exit reports.
 */
public class LoginStateManager {
    private static final LoginStateManager instance = new LoginStateManager();

    public static LoginStateManager getInstance() {
        return instance;
    }
    private String loginId;

    public void setLoginId(String openId) {
        loginId = openId;
    }

    public void setLoginOpenId(String openId) {
        setLoginId(openId);
    }

    public String getLoginId() {
        return loginId;
    }

    public void reset() {
        loginId = null;
    }
}
