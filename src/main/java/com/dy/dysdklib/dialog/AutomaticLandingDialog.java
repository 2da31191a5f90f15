/*
 * Shows the last signed-in account with a spinning image and, after three seconds, logs it in with
 * its stored username and password. The login is skipped if the user chooses to switch accounts
 * first. initData reads the user from DBhelper and schedules loginMethodH. Tapping change account
 * clears the login flag, so the scheduled call returns without logging in.
 */
package com.dy.dysdklib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dy.dysdklib.manager.AccountLoginManager;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.helper.GameSdkLogic;
import com.dy.dysdklib.ui.ResourceUtil;

public class AutomaticLandingDialog extends BaseDialog implements View.OnClickListener{
    private String TAG = AutomaticLandingDialog.class.getSimpleName();
    private Context mContext;
    private TextView user_account;
    private Button change_accout;
    private ImageView image_title;
    private User user;
    /**
     * Cleared by the change-account tap; the delayed task checks it before logging in.
     */
    private boolean login=true;
    public AutomaticLandingDialog(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ResourceUtil.getId(mContext,"change_accout")){
            login=false;
            image_title.clearAnimation();
            // mContext must be an Activity for this cast to succeed.
            GameSdkLogic.ChangeUser((Activity) mContext);
            dismiss();
        }
    }

    @Override
    public void initViews() {
        user_account=$(ResourceUtil.getId(mContext,"user_account"));
        change_accout=$(ResourceUtil.getId(mContext,"change_accout"));
        image_title=$(ResourceUtil.getId(mContext,"image_title"));
        change_accout.setOnClickListener(this);
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, ResourceUtil.getAnim(mContext,"hx_anim_rotate"));
        operatingAnim.setFillAfter(true);
        image_title.startAnimation(operatingAnim);
    }

    @Override
    public void initData() {
        // A stored login user is required, since the next line dereferences it; a null result
        // fails there. The string concatenation shows a null username as the text "null".
        user = DBhelper.QueryLoginData(mContext);
        user_account.setText(""+user.getUsername());
        // Posting on the view runs the task on the UI thread after the 3000 ms wait.
        user_account.postDelayed(new Runnable() {
            @Override
            public void run() {
                loginMethodH();
            }
        },3000);
    }
    private void loginMethodH(){
        if(login==false){
            return;
        }
        AccountLoginManager.getInstance().login(mContext, user.getUsername(), user.getPassword(), new DialogDissListener() {
            @Override
            public void Dissmiss() {
                dismiss();
            }

            @Override
            public void OnError(String msg) {
                // On error only the toast appears; the dialog stays open.
                showToast(msg);
            }
        });
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public String getLayoutId() {
        return "hx_auto_login";
    }
}
