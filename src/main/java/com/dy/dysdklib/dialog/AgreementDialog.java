/*
 * Displays a policy page in a WebView under a title taken from string resources. initViews binds
 * the back button, title and WebView and gives focus to the WebView. initData then sets the title,
 * makes the back button visible and loads the page.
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

public class AgreementDialog extends BaseDialog implements View.OnClickListener{
    private Context mContext;
    private TextView title;
    private LinearLayout btn_back;
    private WebView webview;

    public AgreementDialog(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ResourceUtil.getId(mContext,"btn_back")){
        }
    }

    @Override
    public void initViews() {
        btn_back = $(ResourceUtil.getId(mContext,"btn_back"));
        webview = $(ResourceUtil.getId(mContext,"webview"));
        title = $(ResourceUtil.getId(mContext,"title"));
        webview.requestFocus();
    }

    @Override
    public void initData() {
        title.setText(mContext.getString(ResourceUtil.getString(mContext,"xieyi_contannt")));
        btn_back.setVisibility(View.VISIBLE);
        // Links followed inside the page load in this same WebView instead of opening another app.
        webview.setWebViewClient(new WebViewClient(){
            //HTTP请求时会调用此方法，使用webview的自身内核来处理该次方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        // The page address is fixed in code, not read from configuration.
        webview.loadUrl("http://privacy.example/private_policy.html");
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
