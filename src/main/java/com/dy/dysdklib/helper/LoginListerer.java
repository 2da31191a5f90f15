/*
 * Login events: Success with three strings, Fail with a code, and change.
 */
package com.dy.dysdklib.helper;

public interface LoginListerer {
    void Success(String userId, String userName, String typeChannel);

    void Fail(int code, String msg);

    void change(String msg);
}
