/*
 * Keeps an in-memory list of open_ids appended by saveRecord, duplicates included, and the last
 * open_id given to recordLogin; addRecord and updateRecord forward to these two. Nothing is
 * persisted, so reset or a new process empties both.
 */
package com.dy.dysdklib.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts created in this run, and the last one that logged in.
 */
public class LoginRecordManager {
    private static final LoginRecordManager instance = new LoginRecordManager();

    public static LoginRecordManager getInstance() {
        return instance;
    }
    private final List<String> records = new ArrayList<>();
    private String lastLogin;

    public void saveRecord(String openId) {
        records.add(openId);
    }

    public void addRecord(String openId) {
        saveRecord(openId);
    }

    public void recordLogin(String openId) {
        lastLogin = openId;
    }

    public void updateRecord(String openId) {
        recordLogin(openId);
    }

    public void reset() {
        records.clear();
        lastLogin = null;
    }
}
