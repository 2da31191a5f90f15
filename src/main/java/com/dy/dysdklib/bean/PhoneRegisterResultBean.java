package com.dy.dysdklib.bean;

/**
 * The server's answer to a registration or login: the account's open_id and session token.
 */
public class PhoneRegisterResultBean extends CommonResultBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String open_id;
        private String session_token;

        public String getOpen_id() {
            return open_id;
        }

        public String getSession_token() {
            return session_token;
        }
    }
}
