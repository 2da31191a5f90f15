/*
 * Password login runs as two server calls. The first sends signed credentials and, on a 200 with
 * data, saves the account locally and reports success to the game. The second fetches the user's
 * info and opens the bind-phone dialog when no mobile is on file. Each path ends at the
 * DialogDissListener: OnError on failure, or Dissmiss once the info call answers. Callbacks arrive
 * on the main thread through HttpClient, which lets them open dialogs.
 */
package com.dy.dysdklib.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dy.dysdklib.bean.CommonResultBean;
import com.dy.dysdklib.bean.PhoneRegisterResultBean;
import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.dialog.BindPhoneDialog;
import com.dy.dysdklib.dialog.DialogDissListener;
import com.dy.dysdklib.helper.Delegate;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.http.ParamEncoder;
import com.dy.dysdklib.http.SignUtil;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.JsonUtil;
import com.dy.dysdklib.util.SpUtil;
import com.dy.dysdklib.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Logs an account in with its password, then fetches its info; an account with no bound phone is
 * offered the bind-phone dialog.
 */
public class AccountLoginManager {
    private static final AccountLoginManager instance = new AccountLoginManager();

    public static AccountLoginManager getInstance() {
        return instance;
    }

    public void login(final Context context, final String username, final String password, final DialogDissListener listener) {
        // Offline, the caller gets OnError at once and no request is made.
        if (!DeviceInfo.getInstance().isNetworkAvailable(context)) {
            listener.OnError("请检查您的网络");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", ConfigManager.getInstance().getClientId(context));
        params.put("timestamp", TimeUtils.format(System.currentTimeMillis()));
        params.put("username", username);
        params.put("password", password);
        params.put("channel", ConfigManager.getInstance().getChannel(context));
        // The sign covers just the params put so far, sorted by key, with the app key appended;
        // the three device fields below are sent but not part of it. Example: {a=1, b=2} with key
        // K hashes "a=1&b=2K". Moving a put across this line changes what the server must verify.
        params.put("sign", SignUtil.sign(ParamEncoder.encode(params, "UTF-8", true) + ConfigManager.getInstance().getAppKey(context)));
        params.put("android_id", DeviceInfo.getInstance().getAndroidId(context));
        params.put("oaid", ConfigManager.getInstance().getOaid(context));
        params.put("device_id", DeviceInfo.getInstance().getDeviceId(context));
        HttpClient.getInstance().post(context, ApiUrls.getLoginUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String rawJson) {
                PhoneRegisterResultBean result = JsonUtil.fromJson(rawJson, PhoneRegisterResultBean.class);
                // A non-200 status, a body JsonUtil can't map, or a missing data block all count
                // as failure; the body is then read again as a generic error.
                if (code != 200 || result == null || result.getData() == null) {
                    CommonResultBean error = JsonUtil.fromJson(rawJson, CommonResultBean.class);
                    // If the error shape can't be read either, the raw body is shown as the
                    // message.
                    listener.OnError(error == null ? rawJson : error.getError_description());
                    return;
                }
                saveLogin(context, result.getData(), username, password, listener);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.OnError(msg);
            }
        });
    }

    /** The account is saved as the current login and the game told; then its info is fetched. */
    public void saveLogin(Context context, PhoneRegisterResultBean.Data data, String username, String password, DialogDissListener listener) {
        // The previous current account, if any, goes through UpdateData before the new row is
        // inserted; SdkManager.endLogin uses the same call when a login ends.
        User current = DBhelper.QueryLoginData(context);
        if (current != null) {
            DBhelper.UpdateData(context, current.getId());
        }
        User user = new User();
        user.setId(data.getOpen_id());
        user.setToken(data.getSession_token());
        user.setUsername(username);
        user.setPassword(password);
        DBhelper.InsertDate(context, user);
        // Pay, role and exit reports send this id as open_id.
        LoginStateManager.getInstance().setLoginId(user.getId());
        SpUtil.put(context, "loginsuccess", "true");
        // Delegate.LoginListerer must be set beforehand. The game hears of the login before the
        // info request starts, so this fires even if that request then fails.
        Delegate.LoginListerer.Success(user.getId(), user.getToken(), "");
        // Chains into the three-argument overload, which closes the flow with Dissmiss or OnError.
        login(context, username, listener);
    }

    /** Fetches the account's info and offers phone binding when it has no phone. */
    public void login(final Context context, String username, final DialogDissListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", ConfigManager.getInstance().getClientId(context));
        params.put("username", username);
        HttpClient.getInstance().post(context, ApiUrls.getUserInfoUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String rawJson) {
                // The bind dialog opens only for a 200 with an empty mobile; a body that can't be
                // parsed makes mobile() return null, which also counts as empty. A non-200 just
                // dismisses.
                if (code == 200 && TextUtils.isEmpty(mobile(rawJson))) {
                    new BindPhoneDialog(context).show();
                }
                // Dismissal follows any server answer, whether or not the bind dialog opened.
                listener.Dissmiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.OnError(msg);
            }
        });
    }

    /**
     * Same request as the three-argument login, under another name.
     */
    public void fetchUserInfo(Context context, String username, DialogDissListener listener) {
        login(context, username, listener);
    }

    private static String mobile(String rawJson) {
        try {
            // optString gives "" for an absent mobile, while a body with no data object throws and
            // yields null; both read as empty at the caller.
            return new JSONObject(rawJson).getJSONObject("data").optString("mobile");
        } catch (JSONException e) {
            return null;
        }
    }
}
