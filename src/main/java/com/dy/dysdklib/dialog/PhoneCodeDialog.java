/*
 * Holds the shared form of the phone-code dialogs: views are looked up in initViews, the client
 * id, channel and app key are loaded in initData, and onClick routes the back, get-code and submit
 * buttons. The get-code path checks the phone and network, signs a request carrying the subclass's
 * codeType and, on success, starts a countdown of 60 bound to the button. The submit path checks
 * phone, code, password and network in turn and only then calls the subclass's submit, which reads
 * the inputs and the loaded config fields. Back replaces this dialog with a new LoginDialog.
 */
package com.dy.dysdklib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.ParamEncoder;
import com.dy.dysdklib.http.SignUtil;
import com.dy.dysdklib.request.CodeRequester;
import com.dy.dysdklib.ui.ResourceUtil;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.CountDownHelper;
import com.dy.dysdklib.util.CountDownListener;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.PhoneValidator;
import com.dy.dysdklib.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A phone, a code sent to it and a password, as in BindPhoneDialog: the form of the find-password
 * and phone-registration dialogs. Back returns to the login dialog.
 */
public abstract class PhoneCodeDialog extends BaseDialog implements View.OnClickListener {
    protected Context mContext;
    protected EditText account_input, code_input, password_input;
    private Button btn_get_code;
    /**
     * Filled in initData and read by subclasses when they build their requests.
     */
    protected String clientid, channel, appkey;
    /**
     * Fixed per subclass and sent as the type field of the code request.
     */
    private final String codeType;

    public PhoneCodeDialog(Context context, String codeType) {
        super(context);
        this.mContext = context;
        this.codeType = codeType;
    }

    /** Sends the checked form to the server. */
    protected abstract void submit();

    @Override
    public void initViews() {
        account_input = $(ResourceUtil.getId(mContext, "account_input"));
        code_input = $(ResourceUtil.getId(mContext, "code_input"));
        password_input = $(ResourceUtil.getId(mContext, "password_input"));
        btn_get_code = $(ResourceUtil.getId(mContext, "btn_get_code"));
        $(ResourceUtil.getId(mContext, "btn_back")).setOnClickListener(this);
        $(ResourceUtil.getId(mContext, "btn_reset_password")).setOnClickListener(this);
        btn_get_code.setOnClickListener(this);
    }

    @Override
    public void initData() {
        clientid = ConfigManager.getInstance().getClientId(mContext);
        channel = ConfigManager.getInstance().getChannel(mContext);
        appkey = ConfigManager.getInstance().getAppKey(mContext);
    }

    /**
     * Ids come from ResourceUtil.getId by name at run time, so they are not constants and an if
     * chain is used instead of a switch.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtil.getId(mContext, "btn_back")) {
            new LoginDialog(mContext).show();
            dismiss();
        } else if (id == ResourceUtil.getId(mContext, "btn_get_code")) {
            if (checkPhone()) {
                getCode();
            }
        } else if (id == ResourceUtil.getId(mContext, "btn_reset_password")) {
            // Checks run in the order phone, code, password, network; the first failure shows its
            // toast and stops. Example: a valid phone with an empty code and password shows only
            // the code hint.
            if (!checkPhone()) {
                return;
            } else if (TextUtils.isEmpty(code_input.getText().toString())) {
                showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_verify_code_hint")));
                return;
            } else if (TextUtils.isEmpty(password_input.getText().toString())) {
                showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_passwd_hint")));
                return;
            } else if (!DeviceInfo.getInstance().isNetworkAvailable(mContext)) {
                showToast("请检查您的网络");
                return;
            }
            submit();
        }
    }

    /**
     * Reads the phone untrimmed: an empty value shows the phone hint, and a value PhoneValidator
     * rejects shows the error hint.
     */
    private boolean checkPhone() {
        String phone = account_input.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_phone_hint")));
            return false;
        } else if (!PhoneValidator.isValid(phone)) {
            showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_phone_err")));
            return false;
        }
        return true;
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
        params.put("mobile", account_input.getText().toString());
        params.put("type", codeType);
        // The sign covers the four entries put so far, encoded by ParamEncoder with appkey
        // appended; it is added after encoding, so it is not part of its own input.
        params.put("sign", SignUtil.sign(ParamEncoder.encode(params, "UTF-8", true) + appkey));
        CodeRequester.getInstance().requestCode(mContext, params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                dismissLoading();
                showToast(mContext.getString(ResourceUtil.getStringRes(mContext, "hx_sending_success")));
                // The countdown's onFinish is empty, so nothing beyond CountDownHelper's own
                // handling of the bound button runs when it ends.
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
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
