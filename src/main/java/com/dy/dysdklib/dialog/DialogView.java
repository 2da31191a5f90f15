/*
 * A single shared instance tracks at most one loading dialog. createLoadingDialog builds it from
 * hx_loading_dialog with a message and a rotating image; close dismisses it and forgets it.
 */
package com.dy.dysdklib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dy.dysdklib.ui.ResourceUtil;

/**
 * The loading dialog shown while a request runs.
 */
public class DialogView {
    private static final DialogView instance = new DialogView();
    private Dialog loadingDialog;

    public static DialogView getInstance() {
        return instance;
    }

    public Dialog createLoadingDialog(Context context, String msg) {
        // Any tracked dialog is closed first, so building a new one does not leave the old one on
        // screen.
        close();
        View view = View.inflate(context, ResourceUtil.getLayout(context, "hx_loading_dialog"), null);
        ((TextView) view.findViewById(ResourceUtil.getId(context, "tipTextView"))).setText(msg);
        view.findViewById(ResourceUtil.getId(context, "img"))
                .startAnimation(AnimationUtils.loadAnimation(context, ResourceUtil.getAnim(context, "hx_anim_rotate")));
        loadingDialog = new Dialog(context, ResourceUtil.getStyle(context, "dialog"));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(view);
        // Returned unshown and not cancelable with back; the caller must call show().
        return loadingDialog;
    }

    public void close() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
