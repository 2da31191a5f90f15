/*
 * Extends the phone-code form for registration: it hides two views, adds a show-password toggle
 * and links to account registration and the agreement dialog, and leaves other clicks to
 * PhoneCodeDialog. Its submit signs and posts the phone, code, password and channel with device
 * identifiers. On a usable answer it hands the returned data, the phone and the password to
 * AccountLoginManager.saveLogin, which closes this dialog through DialogDissListener; an error
 * answer shows the server's error_description.
 */
package com.dy.dysdklib.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dy.dysdklib.bean.CommonResultBean;
import com.dy.dysdklib.bean.PhoneRegisterResultBean;
import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.http.ParamEncoder;
import com.dy.dysdklib.http.SignUtil;
import com.dy.dysdklib.manager.AccountLoginManager;
import com.dy.dysdklib.ui.ResourceUtil;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.JsonUtil;
import com.dy.dysdklib.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers an account on a phone number with a code sent to it, then logs it in.
 */
public class PhoneRegisterDialog extends PhoneCodeDialog {
    private ImageView show_pass;
    private boolean isShow = false;

    public PhoneRegisterDialog(Context context) {
        // douyouSReg is sent as the type field of the code request.
        super(context, "douyouSReg");
    }

    @Override
    public void initViews() {
        super.initViews();
        show_pass = $(ResourceUtil.getId(mContext, "show_pass"));
        $(ResourceUtil.getId(mContext, "close_btn")).setVisibility(View.GONE);
        $(ResourceUtil.getId(mContext, "youhui")).setVisibility(View.GONE);
        $(ResourceUtil.getId(mContext, "sushow_password")).setOnClickListener(this);
        $(ResourceUtil.getId(mContext, "xieyi")).setOnClickListener(this);
        $(ResourceUtil.getId(mContext, "relative_register")).setOnClickListener(this);
    }

    /**
     * Handles its own three ids first; any other id falls through to PhoneCodeDialog for back, get
     * code and submit.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtil.getId(mContext, "relative_register")) {
            new AccountRegisterDialog(mContext).show();
            dismiss();
        } else if (id == ResourceUtil.getId(mContext, "xieyi")) {
            new PhoneRegisteAgreementDialog(mContext).show();
            dismiss();
        } else if (id == ResourceUtil.getId(mContext, "sushow_password")) {
            // isShow starts false, so the first tap sets 144 and the open-eye image and flips
            // isShow to true; the next tap restores 129 and the closed eye.
            password_input.setInputType(isShow ? 129 : 144);
            show_pass.setBackgroundResource(ResourceUtil.getDrawableRes(mContext, isShow ? "hx_login_eye_close" : "hx_login_eye_open"));
            isShow = !isShow;
            // Puts the cursor back after the last character once the input type has changed.
            password_input.setSelection(password_input.getText().length());
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void submit() {
        showLoading(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_registering")));
        // Trimmed once and kept final so the callback can pass the same values to saveLogin.
        final String account = account_input.getText().toString().trim();
        final String password = password_input.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("client_id", clientid);
        params.put("timestamp", TimeUtils.format(System.currentTimeMillis()));
        params.put("mobile", account);
        params.put("verify_code", code_input.getText().toString().trim());
        params.put("password", password);
        params.put("channel", channel);
        // The sign covers only the seven entries put before it; android_id, oaid and device_id are
        // added afterwards and are not part of it.
        params.put("sign", SignUtil.sign(ParamEncoder.encode(params, "UTF-8", true) + appkey));
        params.put("android_id", DeviceInfo.getInstance().getAndroidId(mContext));
        params.put("oaid", ConfigManager.getInstance().getOaid(mContext));
        params.put("device_id", DeviceInfo.getInstance().getImei(mContext));
        HttpClient.getInstance().post(mContext, ApiUrls.getPhoneRegisterUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                dismissLoading();
                PhoneRegisterResultBean resultBean = JsonUtil.fromJson(msg, PhoneRegisterResultBean.class);
                // A non-200 code, an unparsed body or missing data each take the error path; the
                // body is parsed again as CommonResultBean for its description, and nothing is
                // shown if that also fails.
                if (code != 200 || resultBean == null || resultBean.getData() == null) {
                    CommonResultBean error = JsonUtil.fromJson(msg, CommonResultBean.class);
                    if (error != null) {
                        showToast(error.getError_description());
                    }
                    return;
                }
                AccountLoginManager.getInstance().saveLogin(mContext, resultBean.getData(), account, password, new DialogDissListener() {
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
}
