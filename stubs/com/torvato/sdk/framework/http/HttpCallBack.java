/*
 * Stand-in for the TorvaTo host SDK: the answer of a request to the host's game server.
 */
package com.torvato.sdk.framework.http;

public interface HttpCallBack {
    void onSuccess(String data);

    void onFail(int code, String msg);
}
