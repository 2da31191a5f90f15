package com.dy.dysdklib.bean;

/**
 * The server's answer where only its status matters.
 */
public class CommonResultBean {
    private int status;
    private String error_description;

    public int getStatus() {
        return status;
    }

    public String getError_description() {
        return error_description;
    }
}
