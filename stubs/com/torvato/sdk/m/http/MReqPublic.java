/*
 * Stand-in for the TorvaTo host SDK's requests to the game's own server (a game server, not
 * rebuilt here). Its login answers from the request alone: it accepts a request carrying open_id,
 * session_token and from, and fails one that lacks open_id or session_token.
 */
package com.torvato.sdk.m.http;

import android.content.Context;
import android.text.TextUtils;

import com.torvato.sdk.framework.http.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class MReqPublic {

    public static void mLogin(Context context, String paramsJson, HttpCallBack callBack, boolean showLoading) {
        try {
            JSONObject request = new JSONObject(paramsJson);
            String openId = request.optString("open_id");
            String token = request.optString("session_token");
            if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(token)) {
                callBack.onFail(400, "open_id or session_token missing");
                return;
            }
            JSONObject answer = new JSONObject();
            answer.put("user_id", openId);
            answer.put("token", token);
            answer.put("from", request.optString("from"));
            callBack.onSuccess(answer.toString());
        } catch (JSONException e) {
            callBack.onFail(400, e.getMessage());
        }
    }
}
