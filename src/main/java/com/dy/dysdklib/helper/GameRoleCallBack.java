/*
 * Role report result: Success with the HTTP code, or ErrorMsg with text.
 */
package com.dy.dysdklib.helper;

public interface GameRoleCallBack {
    void Success(int code);

    void ErrorMsg(String msg);
}
