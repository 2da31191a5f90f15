/*
 * Init outcome callback; each outcome carries a code and a message.
 */
package com.dy.dysdklib.helper;

public interface InitListener {
    void Success(int code, String msg);

    void Fail(int code, String msg);
}
