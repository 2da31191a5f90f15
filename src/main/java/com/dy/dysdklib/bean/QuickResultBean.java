package com.dy.dysdklib.bean;

/**
 * The server's answer to a one-click registration: the account it made.
 */
public class QuickResultBean extends CommonResultBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends PhoneRegisterResultBean.Data {
        private String username;
        private String password;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
