/*
 * Public entry points, each taking the game's Activity. init stores the InitListener in Delegate
 * and opens the notice dialog. login picks auto-login or the login form by whether a saved account
 * is current, and changeUser and exit end the current login. pay and submitRoleInfo post with the
 * open_id held by LoginStateManager, so they expect a finished login, and report through the
 * listener passed in on the main thread.
 */
package com.dy.dysdklib.manager;

import android.app.Activity;

import com.dy.dysdklib.bean.MVPPayBean;
import com.dy.dysdklib.bean.MVPPlayerBean;
import com.dy.dysdklib.callback.PayCallback;
import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.config.ScreenConfig;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.dialog.AutomaticLandingDialog;
import com.dy.dysdklib.dialog.LoginDialog;
import com.dy.dysdklib.dialog.NoticeDialog;
import com.dy.dysdklib.helper.Delegate;
import com.dy.dysdklib.helper.GameRoleCallBack;
import com.dy.dysdklib.helper.InitListener;
import com.dy.dysdklib.helper.PayListener;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.pay.AlipayManager;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The SDK's centre: init, login, account change, pay, role reports and exit.
 */
public class SdkManager {
    private static final String TAG = "SdkManager";
    private static final SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    /** Shows the notice page; closing it runs the version check, which ends init. */
    public void init(Activity act, boolean dir_b, InitListener listener) {
        // Stored before the network check, so Delegate.InitListener is set even when init fails at
        // once below.
        Delegate.InitListener = listener;
        // landscape is the negation of dir_b: passing false sets it true.
        ScreenConfig.landscape = !dir_b;
        if (DeviceInfo.getInstance().isNetworkAvailable(act)) {
            new NoticeDialog(act, ApiUrls.getNoticeUrl()).show();
        } else {
            // Offline, init fails with code 900 straight to the listener, without opening the
            // dialog.
            listener.Fail(900, "请检查您的网络");
        }
    }

    /** Logs the current saved account in again, or asks for one. */
    public void login(Activity act) {
        // A row from QueryLoginData means a saved account is current, so auto-login is offered
        // instead of the login form.
        if (DBhelper.QueryLoginData(act) != null) {
            new AutomaticLandingDialog(act).show();
        } else {
            new LoginDialog(act).show();
        }
    }

    public void changeUser(Activity act) {
        // The login is ended first, then the game is told through change with an empty message,
        // then the login form opens; Delegate.LoginListerer must be set.
        endLogin(act);
        Delegate.LoginListerer.change("");
        new LoginDialog(act).show();
    }

    public void exit(Activity act) {
        // Shares endLogin with changeUser but tells no listener and opens nothing.
        endLogin(act);
    }

    /** The saved account is no longer the current login. */
    private void endLogin(Activity act) {
        // Clears both records of the login, the database row through UpdateData and the in-memory
        // id; with nothing saved, just the id is reset.
        User user = DBhelper.QueryLoginData(act);
        if (user != null) {
            DBhelper.UpdateData(act, user.getId());
        }
        LoginStateManager.getInstance().reset();
    }

    /** Creates the order on the server for the logged-in account, then pays it with Alipay. */
    public void pay(final Activity act, MVPPayBean payBean, final PayListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", ConfigManager.getInstance().getClientId(act));
        // Null before a login completes or after endLogin; ParamEncoder then sends it as an empty
        // "open_id=".
        params.put("open_id", LoginStateManager.getInstance().getLoginId());
        params.put("amount", String.valueOf(payBean.getAmount()));
        params.put("cp_order_id", payBean.getCp_order_id());
        params.put("role_id", payBean.getCp_role_id());
        params.put("role_name", payBean.getCp_role_name());
        params.put("server_id", payBean.getCp_server_id());
        params.put("server_name", payBean.getCp_server_name());
        params.put("product_id", payBean.getProduct_id());
        params.put("product_name", payBean.getProduct_name());
        HttpClient.getInstance().post(act, ApiUrls.getPayUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String rawJson) {
                // Any JSON failure, including a non-JSON body on an error status, ends in ErrorMsg
                // with the exception's message.
                try {
                    JSONObject json = new JSONObject(rawJson);
                    // A non-200 reports the server's error_description, or "" when that field is
                    // absent.
                    if (code != 200) {
                        listener.ErrorMsg(json.optString("error_description"));
                        return;
                    }
                    // getJSONObject and getString throw if data or order_info is missing, which
                    // lands in the catch below.
                    String orderInfo = json.getJSONObject("data").getString("order_info");
                    // The server's order string goes to the Alipay manager; its three outcomes map
                    // one-to-one onto PayListener, with the cancel message dropped.
                    AlipayManager.getInstance().pay(act, orderInfo, new PayCallback() {
                        @Override
                        public void onSuccess(String msg) {
                            listener.Success(msg);
                        }

                        @Override
                        public void onCancel(String msg) {
                            listener.Cancel();
                        }

                        @Override
                        public void onFail(String msg) {
                            listener.ErrorMsg(msg);
                        }
                    });
                } catch (JSONException e) {
                    listener.ErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network failures carry HttpClient's fixed message.
                listener.ErrorMsg(msg);
            }
        });
    }

    /** Reports the role; operateType is 0 for a new role, 1 otherwise. */
    public void submitRoleInfo(Activity act, int operateType, MVPPlayerBean player, final GameRoleCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", ConfigManager.getInstance().getClientId(act));
        params.put("open_id", LoginStateManager.getInstance().getLoginId());
        // The int is sent as text, e.g. 0 as "0"; the value is not checked here.
        params.put("operate_type", String.valueOf(operateType));
        params.put("role_id", player.getRoleid());
        params.put("role_level", player.getRolelv());
        params.put("role_name", player.getRolename());
        params.put("role_vip", player.getRolevip());
        params.put("server_id", player.getServerid());
        params.put("server_name", player.getServername());
        params.put("diamond", player.getDiamond());
        // gold goes through String.valueOf; the other getters already return strings.
        params.put("gold", String.valueOf(player.getGold()));
        params.put("profession", player.getProfession());
        HttpClient.getInstance().post(act, ApiUrls.getRoleUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String rawJson) {
                Logger.log(TAG, "role------" + rawJson);
                if (code == 200) {
                    callBack.Success(code);
                } else {
                    // Unlike pay, a non-200 hands the whole raw body to ErrorMsg rather than
                    // extracting error_description.
                    callBack.ErrorMsg(rawJson);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callBack.ErrorMsg(msg);
            }
        });
    }
}
