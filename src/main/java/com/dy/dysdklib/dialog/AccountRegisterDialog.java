/*
 * Collects a username and password, checks them, registers a new account over HTTP and then signs
 * the user in. BaseDialog first calls initViews, which binds the widgets and makes this class
 * their click handler. It then calls initData, which loads the client id, channel and app key from
 * ConfigManager. The register button runs Checkparam, which stops at the first failed check, and
 * then AccountRegister, which posts signed parameters. On a 200 reply it resets session and login
 * state, stores the new user locally, notifies the game's login callback and hands off to
 * AccountLoginManager. The other buttons open sibling dialogs and dismiss this one.
 */
package com.dy.dysdklib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.bean.CommonResultBean;
import com.dy.dysdklib.bean.PhoneRegisterResultBean;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.http.ParamEncoder;
import com.dy.dysdklib.http.SignUtil;
import com.dy.dysdklib.manager.AccountManager;
import com.dy.dysdklib.manager.LoginRecordManager;
import com.dy.dysdklib.manager.LoginStateManager;
import com.dy.dysdklib.manager.SdkStateManager;
import com.dy.dysdklib.manager.SessionManager;
import com.dy.dysdklib.manager.AccountLoginManager;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.JsonUtil;
import com.dy.dysdklib.util.Logger;
import com.dy.dysdklib.util.TimeUtils;
import com.dy.dysdklib.helper.Delegate;
import com.dy.dysdklib.ui.ResourceUtil;

import java.util.HashMap;

public class AccountRegisterDialog extends BaseDialog implements View.OnClickListener{
    private String TAG = AccountRegisterDialog.class.getSimpleName();
    private Context mContext;
    private CheckBox checkbox_xieyi;
    private TextView account_register;
    private TextView register_xieyi;
    private LinearLayout btn_back;
    private EditText account_input;
    private EditText surepassword_input;
    private Button btn_reset_password;
    private LinearLayout sushow_password;
    private ImageView show_pass;
    /**
     * Whether the password field currently shows plain text; the eye toggle flips it.
     */
    private boolean isShow = false;
    /**
     * Loaded in initData; appkey is only appended to the signing input and is never sent as a
     * parameter itself.
     */
    private String appkey, channel, clientid;
    /**
     * Trimmed inputs captured by Checkparam and reused by both the request and its success
     * handler.
     */
    private String account;
    private String surepass;
    public AccountRegisterDialog(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public void onClick(View v) {
        // Ids are resolved by name on each click, so every branch compares against the id the
        // layout was inflated with.
        int id = v.getId();
        if(id == ResourceUtil.getId(mContext,"btn_back")){
            // Back opens a new login dialog rather than returning to an earlier instance.
            new LoginDialog(mContext).show();
            dismiss();
        }else if(id == ResourceUtil.getId(mContext,"btn_reset_password")){
            Checkparam();
        }else if(id == ResourceUtil.getId(mContext,"register_xieyi")){
            new UserAgreementDialog(mContext).show();
            dismiss();
        }else if(id==ResourceUtil.getId(mContext,"sushow_password")){
            if(isShow){
                // Hiding the text needs the text class plus the password variation; the visible
                // branch sets only the visible-password variation.
                surepassword_input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                show_pass.setBackgroundResource(ResourceUtil.getDrawable(mContext,"hx_login_eye_close"));
                isShow = false;
            }else{
                surepassword_input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                show_pass.setBackgroundResource(ResourceUtil.getDrawable(mContext,"hx_login_eye_open"));
                isShow = true;
            }
            // Changing the input type resets the cursor, so it is moved back to the end of the
            // typed text.
            surepassword_input.setSelection(surepassword_input.getText().length());
        }else if(id == ResourceUtil.getId(mContext,"account_register")){
            new PhoneRegisterDialog(mContext).show();
            dismiss();
        }
    }

    @Override
    public void initViews() {
        checkbox_xieyi=$(ResourceUtil.getId(mContext,"checkbox_xieyi"));
        account_register=$(ResourceUtil.getId(mContext,"account_register"));
        register_xieyi=$(ResourceUtil.getId(mContext,"register_xieyi"));
        btn_back=$(ResourceUtil.getId(mContext,"btn_back"));
        account_input=$(ResourceUtil.getId(mContext,"account_input"));
        surepassword_input=$(ResourceUtil.getId(mContext,"surepassword_input"));
        btn_reset_password=$(ResourceUtil.getId(mContext,"btn_reset_password"));
        sushow_password=$(ResourceUtil.getId(mContext,"sushow_password"));
        show_pass=$(ResourceUtil.getId(mContext,"show_pass"));
        // The tick state of the checkbox is read in Checkparam; onClick has no branch for the
        // checkbox's id.
        checkbox_xieyi.setOnClickListener(this);
        account_register.setOnClickListener(this);
        register_xieyi.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_reset_password.setOnClickListener(this);
        sushow_password.setOnClickListener(this);
    }

    @Override
    public void initData() {
        clientid = ConfigManager.getInstance().getClientId(mContext);
        channel = ConfigManager.getInstance().getChannel(mContext);
        appkey = ConfigManager.getInstance().getAppKey(mContext);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public String getLayoutId() {
        return "hx_username_register";
    }

    private void Checkparam(){
        account = account_input.getText().toString().trim();
        surepass = surepassword_input.getText().toString().trim();
        // The checks run in this order: account, then password, then agreement. The first empty
        // field or unticked box shows its hint and stops, so a tap produces at most one toast.
        if(TextUtils.isEmpty(account)){
            showToast(mContext.getString(ResourceUtil.getString(mContext,"hx_check_input")));
            return;
        }if(TextUtils.isEmpty(surepass)){
            showToast(mContext.getString(ResourceUtil.getString(mContext,"hx_passwd_hint")));
            return;
        }if(!checkbox_xieyi.isChecked()){
            showToast(mContext.getString(ResourceUtil.getString(mContext,"hx_useragreement")));
            return;
        }else{
            AccountRegister();
        }
    }

    private void AccountRegister(){
        // Without a network, neither the loading dialog nor the request is started.
        if(!DeviceInfo.getInstance().isNetworkAvailable(mContext)){
            showToast("请检查您的网络");
            return;
        }else {
            showLoading(mContext.getString(ResourceUtil.getString(mContext,"hx_registering")));
            ParamEncoder wrapper = new ParamEncoder();
            HashMap<String, String> params = new HashMap<>();
            // The timestamp is formatted once, then both sent and covered by the signature.
            String timestamp = TimeUtils.format(System.currentTimeMillis());
            params.put("client_id",clientid);
            params.put("timestamp", timestamp);
            params.put("username",account);
            params.put("channel",channel);
            params.put("password",surepass);
            // The signature covers only the five entries put so far, encoded as UTF-8 with the app
            // key appended. The sign entry and the device fields added below are outside it, so
            // any field that must be signed has to be put before this line.
            String sign = SignUtil.sign(ParamEncoder.encode(params, "UTF-8", true) + appkey);
            Logger.log(TAG, "wrapper-----" + wrapper);
            params.put("sign", sign);
            params.put("android_id", DeviceInfo.getInstance().getAndroidId(mContext));
            params.put("oaid", ConfigManager.getInstance().getOaid(mContext));
            params.put("device_id", DeviceInfo.getInstance().getImei(mContext));
            params.put("imei", DeviceInfo.getInstance().getImei(mContext));
            String postUrl = ApiUrls.getRegisterUrl();
            // Both callbacks close the loading dialog first, so it does not outlive the request.
            HttpClient.getInstance().post(mContext, postUrl, params, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg) {
                    dismissLoading();
                    // Only code 200 counts as a registration; any other code is parsed as an error
                    // body.
                    if (code == 200) {
                        // Session, login and SDK state are reset before the new account is
                        // recorded, so the new account's data is written onto a cleared state.
                        SessionManager.getInstance().clear();
                        LoginStateManager.getInstance().reset();
                        SdkStateManager.getInstance().reset();
                        SessionManager.getInstance().clear();
                        PhoneRegisterResultBean resultBean = JsonUtil.fromJson(msg, PhoneRegisterResultBean.class);
                        // A 200 reply without parseable data stores nothing, and the dialog stays
                        // open with the loading dialog closed.
                        if (resultBean != null && resultBean.getData() != null) {
                            // The previous login row, if it has an id, is updated before the new
                            // user is inserted.
                            User loginUser = DBhelper.QueryLoginData(mContext);
                            if (loginUser != null && loginUser.getId() != null) {
                                DBhelper.UpdateData(mContext, loginUser.getId());
                            }
                            // The local record keeps the open id, the session token, the username
                            // and the password as typed.
                            User user = new User();
                            user.setId(resultBean.getData().getOpen_id());
                            user.setToken(resultBean.getData().getSession_token());
                            user.setUsername(account);
                            user.setPassword(surepass);
                            DBhelper.InsertDate(mContext, user);
                            LoginRecordManager.getInstance().saveRecord(resultBean.getData().getOpen_id());
                            AccountManager.getInstance().setAccount(resultBean.getData().getOpen_id());
                            LoginStateManager.getInstance().setLoginId(resultBean.getData().getOpen_id());
                            LoginRecordManager.getInstance().recordLogin(resultBean.getData().getOpen_id());
                            // The game's login callback receives the open id and session token;
                            // the third argument is an empty string.
                            Delegate.LoginListerer.Success(resultBean.getData().getOpen_id(),resultBean.getData().getSession_token(),"");
                            // The new username is then logged in through AccountLoginManager; the
                            // dialog closes both on success and on error, and on error a toast
                            // comes first.
                            AccountLoginManager.getInstance().login(mContext, account, new DialogDissListener() {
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
                    } else {
                        // An error body that fails to parse shows no message.
                        CommonResultBean resultBean = JsonUtil.fromJson(msg, CommonResultBean.class);
                        if (resultBean != null) {
                            showToast(resultBean.getError_description());
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Transport failures show whatever message the client supplies.
                    dismissLoading();
                    showToast(msg);
                }
            });
        }
    }
}
