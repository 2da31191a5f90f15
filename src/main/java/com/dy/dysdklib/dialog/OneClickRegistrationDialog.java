/*
 * Runs one-click account registration as soon as the dialog starts. initData reads client id,
 * channel and app key, then quickregist posts a signed request with device identifiers. On a
 * status-200 reply with data, the returned username and password fill the fields and UpdateData is
 * called for any stored login record. The credentials are then saved to the album if storage
 * permission is present or granted. Login follows: session and account state are set, the user is
 * inserted into the database, the login listener gets the open id and token, and user info is
 * fetched before the dialog closes. A denied permission skips the album step but still logs in.
 */
package com.dy.dysdklib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.bean.QuickResultBean;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.http.ParamEncoder;
import com.dy.dysdklib.http.SignUtil;
import com.dy.dysdklib.manager.AccountLoginManager;
import com.dy.dysdklib.manager.AccountManager;
import com.dy.dysdklib.manager.LoginRecordManager;
import com.dy.dysdklib.manager.LoginStateManager;
import com.dy.dysdklib.manager.SdkStateManager;
import com.dy.dysdklib.manager.SessionManager;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.JsonUtil;
import com.dy.dysdklib.util.Logger;
import com.dy.dysdklib.util.PermissionManager;
import com.dy.dysdklib.util.SpUtil;
import com.dy.dysdklib.util.ScreenShotHelper;
import com.dy.dysdklib.util.TimeUtils;
import com.dy.dysdklib.helper.Delegate;
import com.dy.dysdklib.helper.PerssionListener;
import com.dy.dysdklib.ui.ResourceUtil;

import java.util.HashMap;

public class OneClickRegistrationDialog extends BaseDialog implements View.OnClickListener {

    private EditText account_input, password_input;

    private String appkey;
    private String TAG = OneClickRegistrationDialog.class.getSimpleName();

    private String clientid, channel;
    /**
     * Created in SavePhoto each time credentials are saved.
     */
    private ScreenShotHelper screenShotHelper;

    private Context mContext;

    public OneClickRegistrationDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initViews() {
        account_input = $(ResourceUtil.getId(mContext, "account_input"));
        password_input = $(ResourceUtil.getId(mContext, "password_input"));

    }


    @Override
    public String getLayoutId() {
        return "hx_quick_reg_dialog";
    }

    @Override
    public void initData() {

        // Must be read before quickregist, which signs the request with them.
        clientid = ConfigManager.getInstance().getClientId(mContext);
        channel = ConfigManager.getInstance().getChannel(mContext);
        appkey = ConfigManager.getInstance().getAppKey(mContext);
        quickregist();

    }


    /**
     * Assumes bean.getData() is non-null; quickregist calls this only after checking that.
     */
    private void updateView(final QuickResultBean bean) {

        account_input.setText(bean.getData().getUsername());
        password_input.setText(bean.getData().getPassword());

        // If a login record with an id exists, UpdateData is called for that id before
        // loginMethodH inserts the new account.
        User user = DBhelper.QueryLoginData(mContext);
        if (user != null) {

            if (user.getId() != null) {
                DBhelper.UpdateData(mContext, user.getId());
            }

        }

        //有权限时直接保存账号密码图片，否则先申请权限
        if (PermissionManager.getInstance().hasPermission((Activity) mContext)) {

            SavePhoto(bean);

        } else {
            PermissionManager.getInstance().requestPermission((Activity) mContext, new PerssionListener() {
                @Override
                public void Success(String msg) {

                    Logger.log(TAG, "Success------");
                    SavePhoto(bean);
                }

                @Override
                public void ErrorMsg(String msg) {
                    Logger.log(TAG, "ErrorMsg------");
                    showToast("由于缺少应用权限，保存账号密码到相册失败");
                    // Without permission the album step is skipped, but login still goes ahead
                    // with the same bean.
                    loginMethodH(bean);
                }
            });
        }

    }

    private void SavePhoto(final QuickResultBean bean) {

        screenShotHelper = new ScreenShotHelper(mContext);
        screenShotHelper.saveToAlbum(bean.getData().getUsername(), bean.getData().getPassword());

        // Login runs 1500 ms after the album save starts. Posting through the account field's view
        // runs it on the UI thread.
        account_input.postDelayed(new Runnable() {
            @Override
            public void run() {

                loginMethodH(bean);

            }
        }, 1500);
    }


    private void loginMethodH(QuickResultBean bean) {
        // quickregist created a session when the reply arrived; it is cleared here before the new
        // account is set.
        SessionManager.getInstance().clearSession();

        AccountManager.getInstance().setAccount(bean.getData().getOpen_id());

        User user = new User();
        // The password is read back from the field that updateView filled, while the other values
        // come from the reply.
        user.setPassword(password_input.getText().toString());
        user.setUsername(bean.getData().getUsername());
        user.setId(bean.getData().getOpen_id());
        user.setToken(bean.getData().getSession_token());
        DBhelper.InsertDate(mContext, user);

        // Stores the login flag in shared preferences as the string "true", not as a boolean.
        SpUtil.put(mContext, "loginsuccess", "true");
        LoginStateManager.getInstance().setLoginOpenId(bean.getData().getOpen_id());
        SdkStateManager.getInstance().onLoginComplete();
        Logger.log(TAG, bean.getData().getOpen_id() + "");
        Logger.log(TAG, "login-----一键注册 token");
        // The login listener is told before user info is fetched, so it fires even if the fetch
        // fails.
        Delegate.LoginListerer.Success(bean.getData().getOpen_id(), bean.getData().getSession_token(), "");
        //登录成功后获取用户信息
        GetUserInfo(bean.getData().getUsername());


    }

    private void GetUserInfo(String username) {
        // Both callbacks dismiss the dialog; an error shows its message first.
        AccountLoginManager.getInstance().fetchUserInfo(mContext, username, new DialogDissListener() {
            @Override
            public void Dissmiss() {
                dismiss();
            }

            @Override
            public void OnError(String msg) {
                showToast(msg);
                dismiss();
            }
        });

    }


    /**
     * 快速注册
     */

    public void quickregist() {

        // Offline, no request is sent. A toast is shown and the dialog stays open with empty
        // fields.
        if (!DeviceInfo.getInstance().isNetworkAvailable(mContext)) {
            showToast("请检查您的网络");
            return;
        }

        ParamEncoder wrapper = new ParamEncoder();
        HashMap<String, String> params = new HashMap<>();
        String timestamp = TimeUtils.formatTime(System.currentTimeMillis());

        params.put("client_id", clientid);
        params.put("timestamp", timestamp);
        params.put("channel", channel);
        // The sign covers only client_id, timestamp and channel. They are encoded together as
        // UTF-8, the app key is appended, and the result goes to SignUtil.sign. The device fields
        // are added after signing and are not part of it.
        String sign = SignUtil.sign(ParamEncoder.encode(params, "UTF-8", true) + appkey);
        params.put("sign", sign);
        params.put("android_id", DeviceInfo.getInstance().getAndroidId(mContext));
        params.put("oaid", ConfigManager.getInstance().getOaid(mContext));
        params.put("device_id", DeviceInfo.getInstance().getDeviceId(mContext));
        params.put("imei", DeviceInfo.getInstance().getDeviceId(mContext));
        Logger.log(TAG, "wrapper------" + wrapper.toString());
        HttpClient.getInstance().postSigned(mContext, ApiUrls.getQuickRegUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String rawJson) {
                // HTTP 200 with status 200 and data is the only path that fills the fields and
                // logs in. Other replies show the server's error description.
                if (code == 200) {

                    // Session and login state are reset before the body is parsed, so they change
                    // even when the reply carries an error status.
                    SessionManager.getInstance().createSession();

                    LoginStateManager.getInstance().reset();

                    QuickResultBean quickResultBean = JsonUtil.fromJson(rawJson, QuickResultBean.class);

                    if (quickResultBean != null) {

                        if (quickResultBean.getStatus() == 200) {

                            if (quickResultBean.getData() != null) {

                                updateView(quickResultBean);

                                // The login record for the open id is added and then updated right
                                // after updateView returns, before the delayed login runs.
                                LoginRecordManager.getInstance().addRecord(quickResultBean.getData().getOpen_id());
                                LoginRecordManager.getInstance().updateRecord(quickResultBean.getData().getOpen_id());


                            } else {

                                showToast(quickResultBean.getError_description());

                            }


                        } else {
                            showToast(quickResultBean.getError_description());
                        }
                    }

                } else {
                    // Non-200 replies are still parsed for an error message; a body that cannot be
                    // parsed shows nothing.
                    QuickResultBean quickResultBean = JsonUtil.fromJson(rawJson, QuickResultBean.class);
                    if (quickResultBean != null) {
                        showToast(quickResultBean.getError_description());
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only shows a toast; the dialog stays open.
                showToast(msg);
            }

        });

    }


    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {


    }
}
