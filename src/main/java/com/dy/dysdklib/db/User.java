/*
 * One row of DBhelper's user table as a plain holder: DBhelper.query fills id, username, password
 * and token from the cursor, and InsertDate writes them back. The login flag is not a field here;
 * it lives only in the table.
 */
package com.dy.dysdklib.db;

/**
 * A saved account; id is the server's open_id.
 */
public class User {
    private String id;
    private String username;
    private String password;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
