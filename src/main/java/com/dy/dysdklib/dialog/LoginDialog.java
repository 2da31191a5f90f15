/*
 * Shows the account login dialog. On start it fills the account and password fields from the
 * stored login record and reads client id, channel and app key from ConfigManager. One click
 * handler tells views apart by comparing their id with ids that ResourceUtil looks up by name. It
 * then runs login, quick registration, password recovery, registration, the password visibility
 * toggle or the saved-accounts popup. Login hands the trimmed fields to AccountLoginManager, which
 * reports back through a DialogDissListener. Each navigation action shows the next dialog and then
 * dismisses this one.
 */
package com.dy.dysdklib.dialog;

import android.app.Dialog;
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

import com.dy.dysdklib.adapter.AccountClickListener;
import com.dy.dysdklib.manager.AccountLoginManager;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.Logger;
import com.dy.dysdklib.ui.ResourceUtil;

import java.util.ArrayList;

public class LoginDialog extends BaseDialog implements View.OnClickListener {

    /**
     * channel, clientid and appkey are filled from ConfigManager in initData.
     */
    private String channel, clientid, appkey, mobile;
    private String TAG = LoginDialog.class.getSimpleName();
    private Button btn_quick_reg, login;

    private TextView tv_userRegister, findpass;

    private EditText username, passWord;
    private ImageView show_pass;
    private LinearLayout show_password;
    private RelativeLayout more_account, account_input_bar;

    private String mUserName;
    private String mPassWord;
    /**
     * Toggle state for the password field, starting false. Each click on show_password chooses the
     * input type from it and then flips it, so the first click sets the visible-password type.
     */
    private boolean isShow;

    private Context mContext;
    /**
     * Backing list shared with popupMenu. It is created once together with the popup and refilled
     * in place on each open, so the popup always holds the same list instance.
     */
    private ArrayList<User> menuItemList;

    /**
     * Created on the first more_account click and reused afterwards, so it keeps the anchor view
     * passed that first time.
     */
    private AccountPopWindow popupMenu;

    protected boolean accountTag;
    protected boolean passwordTag;

    public LoginDialog(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public void initViews() {
        // Views are found by resource names resolved at run time through ResourceUtil, so each
        // name must exist in the layout named by getLayoutId.
        username = $(ResourceUtil.getId(mContext, "account_input"));
        passWord = $(ResourceUtil.getId(mContext, "password_input"));

        show_password = $(ResourceUtil.getId(mContext, "show_password"));
        show_pass = $(ResourceUtil.getId(mContext, "show_pass"));

        login = $(ResourceUtil.getId(mContext, "btn_login"));
        btn_quick_reg = $(ResourceUtil.getId(mContext, "btn_quick_reg"));
        findpass = $(ResourceUtil.getId(mContext, "findpass"));
        tv_userRegister = $(ResourceUtil.getId(mContext, "tv_userRegister"));


        more_account = $(ResourceUtil.getId(mContext, "more_account"));
        account_input_bar = $(ResourceUtil.getId(mContext, "account_input_bar"));

        // Every clickable view routes to this dialog's onClick, which tells them apart by id.
        login.setOnClickListener(this);
        btn_quick_reg.setOnClickListener(this);
        findpass.setOnClickListener(this);
        show_password.setOnClickListener(this);
        more_account.setOnClickListener(this);
        tv_userRegister.setOnClickListener(this);
    }

    @Override
    public String getLayoutId() {
        return "hx_login_dialog";
    }

    @Override
    public void initData() {


        // With no stored record both fields stay empty. This needs username and passWord already
        // set by initViews.
        User user = DBhelper.QueryLoginData(mContext);
        if (user != null) {
            username.setText(user.getUsername());
            passWord.setText(user.getPassword());
        }
        clientid = ConfigManager.getInstance().getClientId(mContext);
        channel = ConfigManager.getInstance().getChannel(mContext);
        appkey = ConfigManager.getInstance().getAppKey(mContext);

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }



    @Override
    public void onClick(View v) {

        // Each branch resolves its id again through ResourceUtil on every click. Branches are
        // checked in order and the first match wins.
        int id = v.getId();
        if (id == ResourceUtil.getId(mContext, "btn_login")) {
            loginMethod();
        } else if (id == ResourceUtil.getId(mContext, "btn_quick_reg")) {

            quicklyregist();

        } else if (id == ResourceUtil.getId(mContext, "findpass")) {
            findpass();
        } else if (id == ResourceUtil.getId(mContext, "show_password")) {

            // With isShow true the field gets visible text and the closed-eye icon. With false it
            // gets masked text and the open-eye icon. The flag is flipped in both cases.
            if (isShow) {
                passWord.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                show_pass.setBackgroundResource(ResourceUtil.getDrawableId(mContext, "hx_login_eye_close"));
                isShow = false;
            } else {
                passWord.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                        InputType.TYPE_CLASS_TEXT);
                show_pass.setBackgroundResource(ResourceUtil.getDrawableId(mContext, "hx_login_eye_open"));
                isShow = true;
            }
            // Changing the input type can move the cursor, so it is placed back at the end of the
            // current text.
            passWord.setSelection(passWord.getText().length());

        } else if (id == ResourceUtil.getId(mContext, "tv_userRegister")) {
            regist();
        } else if (id == ResourceUtil.getId(mContext, "more_account")) {
            initpopupWindow(account_input_bar);
        } else if (id == ResourceUtil.getId(mContext, "third_login_bar")) {

        }

    }

    /**
     * 显示已保存的账号列表
     *
     * @param anchor
     */
    private void initpopupWindow(View anchor) {


        // The popup and its list are built only once; later calls reuse both.
        if (popupMenu == null) {
            menuItemList = new ArrayList<>();
            popupMenu = new AccountPopWindow(mContext, menuItemList, listener, anchor);
        }

        // Refills the shared list from the database and tells the popup to refresh before deciding
        // whether to show it.
        menuItemList.clear();
        menuItemList.addAll(DBhelper.QueryData(mContext));
        popupMenu.notifyData();
        // With no saved accounts the popup stays hidden and both input fields are cleared instead.
        if (menuItemList.size() == 0) {
            username.setText("");
            passWord.setText("");
            return;
        } else {
            popupMenu.show();
        }
    }

    /**
     * Callbacks from the account popup: choosing an entry fills both fields, and deleting one asks
     * for confirmation first.
     */
    private AccountClickListener listener = new AccountClickListener() {
        /**
         * account 点击事件回调
         * @param item
         */
        @Override
        public void onAccountClick(User item) {

            Logger.log("@@@@@-----loginActivity---onAccountClick");

            if (item != null) {
                username.setText(item.getUsername());
                passWord.setText(item.getPassword());
            }

        }

        /**
         * account 删除回调
         * @param item
         */
        @Override
        public void onDeleteClick(final User item) {

            Logger.log("@@@@@-----loginActivity---onDeleteClick");

            if (item != null) {
                // The close listener receives whether the user confirmed. The title is set on the
                // returned dialog before it is shown.
                CommomDialog commomDialog = new CommomDialog(mContext, ResourceUtil.getStyleId(mContext, "dialog"), mContext.getString(ResourceUtil.getStringId(mContext, "hx_sure_delete")), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        Logger.log(TAG, "confirm----" + confirm);
                        // Only a confirmed choice deletes the row by the user's id and closes the
                        // confirmation dialog.
                        if (confirm) {

                            DBhelper.DeleteData(mContext, item.getId());
                            dialog.dismiss();
                        }

                    }
                }).setTitle(mContext.getString(ResourceUtil.getStringId(mContext, "hx_delete")));
                commomDialog.show();

            }
        }


    };

    /**
     * 登录
     */
    private void loginMethod() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        mUserName = username.getText().toString().trim();
        mPassWord = passWord.getText().toString().trim();

        if (TextUtils.isEmpty(mUserName) || TextUtils.isEmpty(mPassWord)) {
            showToast(mContext.getString(ResourceUtil.getStringId(mContext, "hx_check_input")));
            return;
        }

        // The manager runs the request. Dissmiss closes this dialog, while OnError only shows the
        // message and leaves the dialog open for another try.
        AccountLoginManager.getInstance().login(mContext, mUserName, mPassWord, new DialogDissListener() {
            @Override
            public void Dissmiss() {
                dismiss();
            }

            @Override
            public void OnError(String msg) {
                showToast(msg);

            }
        });
    }

    /**
     * 账号注册
     */
    private void regist() {
        new AccountRegisterDialog(mContext).show();
        dismiss();
    }

    /**
     * 一键快速注册
     */
    private void quicklyregist() {

        // Quick registration is opened only with a network. Offline, this dialog stays open and
        // shows a toast.
        if (DeviceInfo.getInstance().isNetworkAvailable(mContext)) {
            new OneClickRegistrationDialog(mContext).show();
            dismiss();
        } else {
            showToast("请检查您的网络");
        }

    }

    /**
     * 找回密码
     */
    private void findpass() {
        new FindPassDialog(mContext).show();
        dismiss();
    }


}
