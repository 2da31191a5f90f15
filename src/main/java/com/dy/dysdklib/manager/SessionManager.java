/*
 * Single boolean opened by createSession and cleared by clear or its alias clearSession; nothing
 * else is kept.
 */
package com.dy.dysdklib.manager;

/**
 * Whether a login session is open.
 */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
    private boolean open;

    public void createSession() {
        open = true;
    }

    public void clear() {
        open = false;
    }

    public void clearSession() {
        clear();
    }
}
