/*
 * Permission result callback: Success or ErrorMsg, each with a message.
 */
package com.dy.dysdklib.helper;

public interface PerssionListener {
    void Success(String msg);

    void ErrorMsg(String msg);
}
