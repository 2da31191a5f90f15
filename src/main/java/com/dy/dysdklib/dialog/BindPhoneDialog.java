/*
 * Shows a dialog that binds a phone number to the logged-in account, using the hx_regist layout
 * with some parts hidden and the button and title given bind texts. initData reads the client id,
 * channel and app key from ConfigManager, and getCode needs the client id and app key, so initData
 * must run first. Tapping the code button checks the phone number, then sends a signed code
 * request. On success it starts a 60-second countdown on that button. Tapping submit runs
 * Checkparam, then bindPhone posts the username, phone, code and password. A 200 reply saves the
 * new password in the local login record and closes the dialog.
 */
package com.dy.dysdklib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.http.ParamEncoder;
import com.dy.dysdklib.http.SignUtil;
import com.dy.dysdklib.request.CodeRequester;
import com.dy.dysdklib.ui.ResourceUtil;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.CountDownHelper;
import com.dy.dysdklib.util.CountDownListener;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.Logger;
import com.dy.dysdklib.util.PhoneValidator;
import com.dy.dysdklib.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * onClick compares the clicked view's id with ids looked up by name through ResourceUtil, so each
 * name here must exist in the layout.
 */
public class BindPhoneDialog extends BaseDialog implements View.OnClickListener {
    private String TAG = BindPhoneDialog.class.getSimpleName();
    private LinearLayout btn_back;
    private EditText account_input, code_input;
    private EditText password_input;
    private Button btn_get_code, btn_reset_password;
    private CountDownHelper countDownTime;

    private String clientid, channel, appkey;
    /**
     * account is read again on each code request and on each submit, so getCode sends whatever the
     * phone field held at that click.
     */
    private String account, code, password;

    private LinearLayout close_btn, sushow_password;
    private ImageView show_pass;
    private RelativeLayout xieyi, youhui, relative_register;
    private TextView title_bind;

    private CountDownListener callBack;
    /**
     * false means the password field is in hidden mode, and the eye toggle flips it.
     */
    private boolean isShow = false;
    private Context mContext;

    public BindPhoneDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void initViews() {
        // Views are found through ids resolved at run time from resource names, not from generated
        // constants.
        btn_back = $(ResourceUtil.getId(mContext, "btn_back"));

        account_input = $(ResourceUtil.getId(mContext, "account_input"));
        code_input = $(ResourceUtil.getId(mContext, "code_input"));
        btn_reset_password = $(ResourceUtil.getId(mContext, "btn_reset_password"));
        title_bind = $(ResourceUtil.getId(mContext, "title_bind"));


        btn_get_code = $(ResourceUtil.getId(mContext, "btn_get_code"));
        password_input = $(ResourceUtil.getId(mContext, "password_input"));
        xieyi = $(ResourceUtil.getId(mContext, "xieyi"));

        relative_register = $(ResourceUtil.getId(mContext, "relative_register"));
        close_btn = $(ResourceUtil.getId(mContext, "close_btn"));
        sushow_password = $(ResourceUtil.getId(mContext, "sushow_password"));
        show_pass = $(ResourceUtil.getId(mContext, "show_pass"));


        youhui = $(ResourceUtil.getId(mContext, "youhui"));

        // Because the layout is shared, these views are hidden and the button and title get
        // bind-specific strings.
        xieyi.setVisibility(View.GONE);
        relative_register.setVisibility(View.GONE);
        btn_reset_password.setText(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_sure_bind")));
        title_bind.setText(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_bind_phone_text")));
        btn_back.setVisibility(View.INVISIBLE);
        close_btn.setVisibility(View.VISIBLE);
        // Clears the password field's hint.
        password_input.setHint("");
        // The youhui block is shown only when ConfigManager reports a logged-in user.
        if (ConfigManager.getInstance().isLoggedIn(mContext)) {
            youhui.setVisibility(View.VISIBLE);
        } else {
            youhui.setVisibility(View.GONE);
        }
        btn_back.setOnClickListener(this);
        btn_get_code.setOnClickListener(this);
        btn_reset_password.setOnClickListener(this);
        close_btn.setOnClickListener(this);
        sushow_password.setOnClickListener(this);

    }

    @Override
    public void initData() {
        clientid = ConfigManager.getInstance().getClientId(mContext);
        channel = ConfigManager.getInstance().getChannel(mContext);
        appkey = ConfigManager.getInstance().getAppKey(mContext);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids are runtime values, not constants, so an if-else chain is used here instead of a
        // switch.
        if (id == ResourceUtil.getId(mContext, "btn_back")) {
            dismiss();
        } else if (id == ResourceUtil.getId(mContext, "btn_get_code")) {
            account = account_input.getText().toString();
            Logger.d(TAG, "personIdValidation---" + btn_get_code.getText().toString().equals(""));
            // The empty check runs before the format check, and either failure shows a toast and
            // returns before any network work.
            if (TextUtils.isEmpty(account)) {
                showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_phone_hint")));
                return;
            } else if (!PhoneValidator.isValid(account)) {
                showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_phone_err")));
                return;
            }
            getCode();
        } else if (id == ResourceUtil.getId(mContext, "btn_reset_password")) {
            Checkparam();
        } else if (id == ResourceUtil.getId(mContext, "close_btn")) {
            dismiss();
        } else if (id == ResourceUtil.getId(mContext, "sushow_password")) {
            if (isShow) { //显示密码->隐藏
                // The text class is combined with the password variation so the characters are
                // masked.
                password_input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                show_pass.setBackgroundResource(ResourceUtil.getDrawableRes(mContext, "hx_login_eye_close"));
                isShow = false;
            } else { //隐藏密码->显示
                // The visible-password variation alone shows the text as typed.
                password_input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                show_pass.setBackgroundResource(ResourceUtil.getDrawableRes(mContext, "hx_login_eye_open"));
                isShow = true;
            }
            // Keeps the cursor at the end of the password after the input type changes.
            password_input.setSelection(password_input.getText().length());
        }
    }

    /**
     * Checks the phone for emptiness, then its format, then the code, then the password. The first
     * failure shows its own toast and stops, so only one message appears at a time.
     */
    private void Checkparam() {
        account = account_input.getText().toString();
        code = code_input.getText().toString();
        password = password_input.getText().toString();

        if (TextUtils.isEmpty(account)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_phone_hint")));
            return;
        } else if (!PhoneValidator.isValid(account)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_phone_err")));
            return;
        } else if (TextUtils.isEmpty(code)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_verify_code_hint")));
            return;
        } else if (TextUtils.isEmpty(password)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_passwd_hint")));
            return;
        }

        bindPhone();

    }

    private void bindPhone() {
        //判断网络
        if (!DeviceInfo.getInstance().isNetworkAvailable(mContext)) {
            // Without a connection, a toast is shown and no loading indicator or request starts.
            showToast("请检查您的网络");
            return;
        }
        showLoading(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_binding")));
        Map<String, String> params = new HashMap<>();
        // Relies on ConfigManager holding a stored user whose username names the account to bind.
        params.put("username", ConfigManager.getInstance().getUser(mContext).getUsername());
        params.put("mobile", account.trim());
        params.put("verify_code", code.trim());
        // The password is trimmed here and trimmed the same way when saved locally, so both copies
        // match.
        params.put("password", password.trim());
        params.put("new_version", "1");
        HttpClient.getInstance().post(mContext, ApiUrls.getBindPhoneUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                dismissLoading();
                // Only code 200 counts as success. Other codes reaching onSuccess just close the
                // loading indicator and leave the dialog open with no message.
                if (code == 200) {
                    // The saved password is updated only when a login record exists with a
                    // non-empty id; otherwise the dialog just closes.
                    User loginUser = DBhelper.QueryLoginData(mContext);
                    if (loginUser != null && !TextUtils.isEmpty(loginUser.getId())) {
                        DBhelper.UpdateDataPass(mContext, loginUser.getId(), password.trim());
                    }
                    dismiss();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.d("log", "code-------->" + code);
                Logger.d("log", "msg-------->" + msg);
                dismissLoading();
                showToast(msg);
            }
        });

    }

    private void getCode() {
        if (!DeviceInfo.getInstance().isNetworkAvailable(mContext)) {
            showToast("请检查您的网络");
            return;
        }
        showLoading(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_sending")));
        Map<String, String> params = new HashMap<>();
        // The timestamp is part of the signed parameters, so each request gets a fresh signature.
        String timestamp = TimeUtils.formatTime(System.currentTimeMillis());
        params.put("client_id", clientid);
        params.put("timestamp", timestamp);
        params.put("mobile", account);
        params.put("type", "douyouSBind");
        // The four parameters are encoded into one string before sign is added, so the signature
        // never covers itself.
        String urlParams = ParamEncoder.encode(params, "UTF-8", true);
        // The app key is appended to the encoded string before signing, for example
        // encode(client_id, timestamp, mobile, type) + appkey, and the result is sent as sign.
        String sign = SignUtil.sign(urlParams + appkey);
        params.put("sign", sign);
        CodeRequester.getInstance().requestCode(mContext, params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                dismissLoading();
                showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_sending_success")));
                // The countdown listener's onFinish is left empty.
                callBack = new CountDownListener() {
                    @Override
                    public void onFinish() {

                    }
                };
                // The 60-second countdown starts only after a successful send. On failure, only
                // the toast appears and the button is not put on a countdown.
                CountDownHelper.create(callBack).start(60);
                CountDownHelper.create(callBack).bind(btn_get_code);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
                showToast(msg);
            }
        });

    }

    @Override
    public String getLayoutId() {
        // Returns a layout name, not an id. The dialog reuses hx_regist, which is why initViews
        // hides and relabels parts of it.
        return "hx_regist";
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling, for example with the back key, just dismisses the dialog.
        dialog.dismiss();
    }
}
