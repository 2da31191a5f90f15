/*
 * A Dialog whose dialog_commom layout is filled in onCreate with the title and content given
 * earlier. Both buttons route to onClick, which reports cancel or confirm to the OnCloseListener.
 */
package com.dy.dysdklib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dy.dysdklib.ui.ResourceUtil;

/**
 * A question with cancel and confirm.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String content;
    private String title;
    private OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * Stores the title for onCreate to read, so it only shows if called before the dialog is first
     * shown; returns this for chaining.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayout(mContext, "dialog_commom"));
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(ResourceUtil.getId(mContext, "title"))).setText(title);
        ((TextView) findViewById(ResourceUtil.getId(mContext, "content"))).setText(content);
        findViewById(ResourceUtil.getId(mContext, "cancel")).setOnClickListener(this);
        findViewById(ResourceUtil.getId(mContext, "submit")).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel reports false and then dismisses. Any other click reports true and leaves the
        // dialog open, so the listener must dismiss the dialog it receives; with no listener,
        // confirm does nothing.
        if (v.getId() == ResourceUtil.getId(mContext, "cancel")) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (listener != null) {
            listener.onClick(this, true);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
