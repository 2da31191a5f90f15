/*
 * Base class for the SDK's dialogs. It applies a style looked up by name, inflates the layout
 * named by getLayoutId, and then calls initViews before initData, so subclasses can fill views
 * they have just bound. It also caches view lookups and provides helpers for toasts and a shared
 * loading dialog.
 */
package com.dy.dysdklib.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.dy.dysdklib.ui.ResourceUtil;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnCancelListener {
    private SparseArray<View> mViews;
    private Context mcontext;
    private ProgressDialog dialog;
    public BaseDialog(Context context) {
        super(context, ResourceUtil.getStyle(context,"dialog"));
        this.mcontext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache is created here, so $ cannot be used before onCreate.
        mViews=new SparseArray<>();
        setContentView(ResourceUtil.getLayout(mcontext,getLayoutId()));
        // Touches outside the dialog do not close it, but the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        initViews();
        initData();
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract String getLayoutId();

    // Looks up a view once and caches it by id
    public <E extends View> E $(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            // A missing id stores null, which the next call treats as a miss and looks up again.
            mViews.put(viewId, view);
        }
        return (E) view;
    }

    public void showToast(String msg) {
        Toast.makeText(mcontext, msg, Toast.LENGTH_SHORT).show();
    }
    public void showLoading(String msg){
        // Showing the loading dialog is delegated to the shared DialogView instance, and
        // dismissLoading uses the same instance to close it.
        DialogView.getInstance().createLoadingDialog(mcontext, msg).show();
    }
    public void dismissLoading(){
        DialogView.getInstance().close();
    }

}
