/*
 * Single-method callback that receives an id string.
 */
package com.dy.dysdklib.helper;

public interface GoogleIdCall {
    void onCall(String id);
}
