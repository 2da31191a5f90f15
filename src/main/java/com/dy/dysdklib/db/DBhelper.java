/*
 * Keeps accounts in one SQLite table, user, keyed by id, with an islogin column marking the
 * current login. Every public method is static: each opens a new helper and writable database,
 * does one insert, update, delete or query, and closes it in a finally block, so no connection is
 * kept between calls. InsertDate writes and flags an account, UpdateData clears the flag, and
 * QueryLoginData reads a flagged row back.
 */
package com.dy.dysdklib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Saved accounts, with a flag on the account that is logged in now.
 */
public class DBhelper extends SQLiteOpenHelper {
    private static final String TABLE = "user";

    private DBhelper(Context context) {
        // Schema version 1 with an empty onUpgrade, so raising the version would leave the
        // existing table as it is.
        super(context, "hx_user.db", null, 1);
    }

    private static SQLiteDatabase open(Context context) {
        return new DBhelper(context).getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // islogin is written but never copied into User; it serves only as a filter.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, username TEXT, password TEXT, token TEXT, islogin INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Saves the account and marks it as the current login. */
    public static void InsertDate(Context context, User user) {
        ContentValues values = new ContentValues();
        values.put("id", user.getId());
        values.put("username", user.getUsername());
        values.put("password", user.getPassword());
        values.put("token", user.getToken());
        values.put("islogin", 1);
        SQLiteDatabase db = open(context);
        try {
            // With CONFLICT_REPLACE an existing id is deleted and inserted again, so it gets a new
            // rowid and sorts first in later reads; other rows keep their islogin value.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }

    /** The current login, or null. */
    public static User QueryLoginData(Context context) {
        ArrayList<User> users = query(context, "islogin = ?", new String[]{"1"});
        // If several rows are flagged, the first in rowid DESC order, the most recently saved, is
        // returned.
        return users.isEmpty() ? null : users.get(0);
    }

    public static ArrayList<User> QueryData(Context context) {
        return query(context, null, null);
    }

    /** The account is no longer the current login. */
    public static void UpdateData(Context context, String id) {
        ContentValues values = new ContentValues();
        values.put("islogin", 0);
        update(context, values, id);
    }

    public static void UpdateDataPass(Context context, String id, String password) {
        ContentValues values = new ContentValues();
        values.put("password", password);
        update(context, values, id);
    }

    public static void DeleteData(Context context, String id) {
        SQLiteDatabase db = open(context);
        try {
            db.delete(TABLE, "id = ?", new String[]{id});
        } finally {
            db.close();
        }
    }

    /**
     * Shared by UpdateData and UpdateDataPass; an id matching no row changes nothing.
     */
    private static void update(Context context, ContentValues values, String id) {
        SQLiteDatabase db = open(context);
        try {
            db.update(TABLE, values, "id = ?", new String[]{id});
        } finally {
            db.close();
        }
    }

    private static ArrayList<User> query(Context context, String selection, String[] args) {
        ArrayList<User> users = new ArrayList<>();
        SQLiteDatabase db = open(context);
        // Ordering by rowid DESC puts the latest insert first; a null selection returns every row.
        Cursor cursor = db.query(TABLE, null, selection, args, null, null, "rowid DESC");
        try {
            while (cursor.moveToNext()) {
                User user = new User();
                user.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                user.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
                user.setPassword(cursor.getString(cursor.getColumnIndexOrThrow("password")));
                user.setToken(cursor.getString(cursor.getColumnIndexOrThrow("token")));
                users.add(user);
            }
        } finally {
            cursor.close();
            db.close();
        }
        return users;
    }
}
