/*
 * Shows an agreement page in a WebView, with a title taken from string resources, and loads a
 * fixed page address in initData. The WebView client loads each followed link in the same view.
 * The back button reopens PhoneRegisterDialog and then dismisses this dialog, returning the user
 * to phone registration.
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

public class PhoneRegisteAgreementDialog extends BaseDialog implements View.OnClickListener {

    private LinearLayout btn_back;

    private Context mContext;
    private WebView webview;

    private TextView title;

    public PhoneRegisteAgreementDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == ResourceUtil.getId(mContext, "btn_back")) {

            new PhoneRegisterDialog(mContext).show();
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
    public String getLayoutId() {
        return "hx_xieyi";
    }

    @Override
    public void initData() {
        // The title text is looked up by resource name at run time, like the view ids.
        title.setText(mContext.getString(ResourceUtil.getStringId(mContext, "xieyi_contannt")));

        // The back button is made visible here whatever the layout sets, since it is the only way
        // back to registration besides cancelling.
        btn_back.setVisibility(View.VISIBLE);
        webview.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         view.loadUrl(url);
                                         return false;
                                     }
                                 }

        );


        // The page is loaded only after the WebView client is set, so links followed from the
        // first page stay in this view.
        webview.loadUrl("http://privacy.example/private_policy.html");

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
