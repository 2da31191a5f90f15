package com.dy.dysdklib.manager;

/**
 * The open_id of the account last registered or logged in.
 */
public class AccountManager {
    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }
    private String account;

    public void setAccount(String openId) {
        account = openId;
    }

    public void reset() {
        account = null;
    }
}
