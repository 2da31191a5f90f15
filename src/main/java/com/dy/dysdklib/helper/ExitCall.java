/*
 * Callback with two no-argument outcomes, Confirm and Cancle.
 */
package com.dy.dysdklib.helper;

public interface ExitCall {
    void Confirm();

    void Cancle();
}
