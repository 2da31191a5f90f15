/*
 * Adds a data part to the status answer. Neither class has setters, so values arrive only by
 * filling the fields directly, and data or any Data field stays null when it is absent. Every Data
 * field, force and float_switch included, is a String.
 */
package com.dy.dysdklib.bean;

/**
 * The server's version answer.
 */
public class MVPversionBean extends CommonResultBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String version;
        private String url;
        private String force;
        private String account_u;
        private String discuss_u;
        private String float_switch;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getForce() {
            return force;
        }

        public String getAccount_u() {
            return account_u;
        }

        public String getDiscuss_u() {
            return discuss_u;
        }

        public String getFloat_switch() {
            return float_switch;
        }
    }
}
