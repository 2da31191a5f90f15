/*
 * Supplies the submit step of PhoneCodeDialog for a password reset: it posts client_id, mobile,
 * verify_code and the new password, all trimmed, to the find-password URL. A 200 answer shows a
 * success toast and swaps this dialog for a new LoginDialog; any other answer shows the server's
 * error_description; a failed request shows its message. The loading dialog is closed on each of
 * these paths.
 */
package com.dy.dysdklib.dialog;

import android.content.Context;

import com.dy.dysdklib.bean.CommonResultBean;
import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.ui.ResourceUtil;
import com.dy.dysdklib.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets a new password for the account bound to a phone, with a code sent to that phone.
 */
public class FindPassDialog extends PhoneCodeDialog {

    public FindPassDialog(Context context) {
        // douyouSFind is sent as the type field when PhoneCodeDialog requests the code.
        super(context, "douyouSFind");
    }

    @Override
    protected void submit() {
        showLoading(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_waiting")));
        Map<String, String> params = new HashMap<>();
        params.put("client_id", clientid);
        params.put("mobile", account_input.getText().toString().trim());
        params.put("verify_code", code_input.getText().toString().trim());
        params.put("password", password_input.getText().toString().trim());
        HttpClient.getInstance().post(mContext, ApiUrls.getFindPassUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                dismissLoading();
                if (code == 200) {
                    showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_reset_success")));
                    new LoginDialog(mContext).show();
                    dismiss();
                } else {
                    // If the body does not parse, nothing is shown, but the loading dialog is
                    // already closed.
                    CommonResultBean resultBean = JsonUtil.fromJson(msg, CommonResultBean.class);
                    if (resultBean != null) {
                        showToast(resultBean.getError_description());
                    }
                }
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
        return "hx_find_and_set_password";
    }
}
