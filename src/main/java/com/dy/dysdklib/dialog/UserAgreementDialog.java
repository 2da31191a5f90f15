/*
 * Shows a web page inside a dialog, with its title taken from a string resource. The back button
 * opens a new AccountRegisterDialog and closes this one, which returns the user to registration.
 * Links clicked in the page load inside the same WebView.
 */
package com.dy.dysdklib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dy.dysdklib.ui.ResourceUtil;

public class UserAgreementDialog extends BaseDialog implements View.OnClickListener {

    private LinearLayout btn_back;
    private WebView webview;
    private Context mContext;
    private TextView title;

    public UserAgreementDialog(Context ctx) {
        super(ctx);
        mContext = ctx;
    }

    @Override
    public void onClick(View view) {
        // The registration dialog is shown before this one is dismissed, so one of the two is
        // always on screen.
        if (view.getId() == ResourceUtil.getId(mContext, "btn_back")) {
            new AccountRegisterDialog(mContext).show();
            dismiss();
        }

    }

    @Override
    public void initViews() {
        btn_back = $(ResourceUtil.getId(mContext, "btn_back"));
        webview = $(ResourceUtil.getId(mContext, "webview"));
        title = $(ResourceUtil.getId(mContext, "title"));
        webview.requestFocus();
        btn_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        title.setText(mContext.getString(ResourceUtil.getStringId(mContext, "xieyi_contannt")));
        btn_back.setVisibility(View.VISIBLE);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning false keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return false;
            }
        });
        webview.loadUrl("http://policy.example/private_policy.html");
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public String getLayoutId() {
        return "hx_xieyi";
    }
}
