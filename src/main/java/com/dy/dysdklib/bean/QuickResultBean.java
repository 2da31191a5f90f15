package com.dy.dysdklib.bean;

/**
 * The server's answer to a one-click registration: the account it made.
 */
public class QuickResultBean extends CommonResultBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String open_id;
        private String session_token;
        private String username;
        private String password;

        public String getOpen_id() {
            return open_id;
        }

        public String getSession_token() {
            return session_token;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
