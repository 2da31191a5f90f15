/*
 * PhoneRegisterDialog passes this to saveLogin and dismisses itself from either method.
 */
package com.dy.dysdklib.dialog;

public interface DialogDissListener {
    void Dissmiss();

    void OnError(String msg);
}
