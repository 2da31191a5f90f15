package com.dy.dysdklib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dy.dysdklib.bean.CommonResultBean;
import com.dy.dysdklib.bean.PhoneRegisterResultBean;
import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.helper.Delegate;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.http.ParamEncoder;
import com.dy.dysdklib.http.SignUtil;
import com.dy.dysdklib.manager.AccountLoginManager;
import com.dy.dysdklib.manager.LoginStateManager;
import com.dy.dysdklib.request.CodeRequester;
import com.dy.dysdklib.ui.ResourceUtil;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.CountDownHelper;
import com.dy.dysdklib.util.CountDownListener;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.JsonUtil;
import com.dy.dysdklib.util.PhoneValidator;
import com.dy.dysdklib.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers an account on a phone number with a code sent to it, then logs it in.
 */
public class PhoneRegisterDialog extends BaseDialog implements View.OnClickListener {
    private LinearLayout btn_back, close_btn, sushow_password;
    private EditText account_input, code_input, password_input;
    private Button btn_get_code, btn_reset_password;
    private ImageView show_pass;
    private RelativeLayout xieyi, youhui, relative_register;
    private boolean isShow = false;
    private String clientid, channel, appkey;
    private String account, code, password;
    private Context mContext;

    public PhoneRegisterDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void initViews() {
        btn_back = (LinearLayout) $(ResourceUtil.getId(mContext, "btn_back"));
        close_btn = (LinearLayout) $(ResourceUtil.getId(mContext, "close_btn"));
        sushow_password = (LinearLayout) $(ResourceUtil.getId(mContext, "sushow_password"));
        account_input = (EditText) $(ResourceUtil.getId(mContext, "account_input"));
        code_input = (EditText) $(ResourceUtil.getId(mContext, "code_input"));
        password_input = (EditText) $(ResourceUtil.getId(mContext, "password_input"));
        btn_get_code = (Button) $(ResourceUtil.getId(mContext, "btn_get_code"));
        btn_reset_password = (Button) $(ResourceUtil.getId(mContext, "btn_reset_password"));
        show_pass = (ImageView) $(ResourceUtil.getId(mContext, "show_pass"));
        xieyi = (RelativeLayout) $(ResourceUtil.getId(mContext, "xieyi"));
        youhui = (RelativeLayout) $(ResourceUtil.getId(mContext, "youhui"));
        relative_register = (RelativeLayout) $(ResourceUtil.getId(mContext, "relative_register"));

        close_btn.setVisibility(View.GONE);
        youhui.setVisibility(View.GONE);
        btn_back.setOnClickListener(this);
        sushow_password.setOnClickListener(this);
        btn_get_code.setOnClickListener(this);
        btn_reset_password.setOnClickListener(this);
        xieyi.setOnClickListener(this);
        relative_register.setOnClickListener(this);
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
        if (id == ResourceUtil.getId(mContext, "btn_back")) {
            new LoginDialog(mContext).show();
            dismiss();
        } else if (id == ResourceUtil.getId(mContext, "relative_register")) {
            new AccountRegisterDialog(mContext).show();
            dismiss();
        } else if (id == ResourceUtil.getId(mContext, "xieyi")) {
            new PhoneRegisteAgreementDialog(mContext).show();
            dismiss();
        } else if (id == ResourceUtil.getId(mContext, "btn_get_code")) {
            account = account_input.getText().toString();
            if (checkPhone()) {
                getCode();
            }
        } else if (id == ResourceUtil.getId(mContext, "btn_reset_password")) {
            Checkparam();
        } else if (id == ResourceUtil.getId(mContext, "sushow_password")) {
            password_input.setInputType(isShow ? 129 : 144);
            show_pass.setBackgroundResource(ResourceUtil.getDrawableRes(mContext, isShow ? "hx_login_eye_close" : "hx_login_eye_open"));
            isShow = !isShow;
            password_input.setSelection(password_input.getText().length());
        }
    }

    private boolean checkPhone() {
        if (TextUtils.isEmpty(account)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_phone_hint")));
            return false;
        } else if (!PhoneValidator.isValid(account)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_phone_err")));
            return false;
        }
        return true;
    }

    private void Checkparam() {
        account = account_input.getText().toString();
        code = code_input.getText().toString();
        password = password_input.getText().toString();
        if (!checkPhone()) {
            return;
        } else if (TextUtils.isEmpty(code)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_verify_code_hint")));
            return;
        } else if (TextUtils.isEmpty(password)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_passwd_hint")));
            return;
        }
        register();
    }

    private void register() {
        if (!DeviceInfo.getInstance().isNetworkAvailable(mContext)) {
            showToast("请检查您的网络");
            return;
        }
        showLoading(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_registering")));
        Map<String, String> params = new HashMap<>();
        params.put("client_id", clientid);
        params.put("timestamp", TimeUtils.format(System.currentTimeMillis()));
        params.put("mobile", account.trim());
        params.put("verify_code", code.trim());
        params.put("password", password.trim());
        params.put("channel", channel);
        params.put("sign", SignUtil.sign(ParamEncoder.encode(params, "UTF-8", true) + appkey));
        params.put("android_id", DeviceInfo.getInstance().getAndroidId(mContext));
        params.put("oaid", ConfigManager.getInstance().getOaid(mContext));
        params.put("device_id", DeviceInfo.getInstance().getImei(mContext));
        HttpClient.getInstance().post(mContext, ApiUrls.getPhoneRegisterUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                dismissLoading();
                PhoneRegisterResultBean resultBean = JsonUtil.fromJson(msg, PhoneRegisterResultBean.class);
                if (code != 200 || resultBean == null || resultBean.getData() == null) {
                    CommonResultBean error = JsonUtil.fromJson(msg, CommonResultBean.class);
                    if (error != null) {
                        showToast(error.getError_description());
                    }
                    return;
                }
                User current = DBhelper.QueryLoginData(mContext);
                if (current != null) {
                    DBhelper.UpdateData(mContext, current.getId());
                }
                User user = new User();
                user.setId(resultBean.getData().getOpen_id());
                user.setToken(resultBean.getData().getSession_token());
                user.setUsername(account.trim());
                user.setPassword(password.trim());
                DBhelper.InsertDate(mContext, user);
                LoginStateManager.getInstance().setLoginId(user.getId());
                Delegate.LoginListerer.Success(user.getId(), user.getToken(), "");
                AccountLoginManager.getInstance().fetchUserInfo(mContext, user.getUsername(), new DialogDissListener() {
                    @Override
                    public void Dissmiss() {
                        dismiss();
                    }

                    @Override
                    public void OnError(String msg) {
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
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
        params.put("client_id", clientid);
        params.put("timestamp", TimeUtils.formatTime(System.currentTimeMillis()));
        params.put("mobile", account);
        params.put("type", "douyouSReg");
        params.put("sign", SignUtil.sign(ParamEncoder.encode(params, "UTF-8", true) + appkey));
        CodeRequester.getInstance().requestCode(mContext, params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                dismissLoading();
                showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_sending_success")));
                CountDownHelper countDown = CountDownHelper.create(new CountDownListener() {
                    @Override
                    public void onFinish() {
                    }
                });
                countDown.start(60);
                countDown.bind(btn_get_code);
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
        return "hx_regist";
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
