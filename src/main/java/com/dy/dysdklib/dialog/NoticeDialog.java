/*
 * Shows a notice page in a WebView and runs the SDK initialization version check when the close
 * button is pressed. initData configures the WebView and installs a client that drops several app
 * URL schemes and loads every other link in the same view. It then loads the given URL with
 * backslashes removed. Closing posts client id, channel and device fields to the version endpoint.
 * The reply stores account, discuss and float-switch values in SpUtil, then reports init success
 * through Delegate.InitListener, opens an UpdateAppDialog, or reports failure.
 * GameSdkLogic.checkInit is set true before each success report and false on the onFailure path.
 */
package com.dy.dysdklib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.config.ConfigKeys;
import com.dy.dysdklib.bean.MVPversionBean;
import com.dy.dysdklib.http.HttpCallback;
import com.dy.dysdklib.http.HttpClient;
import com.dy.dysdklib.util.ConfigManager;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.JsonUtil;
import com.dy.dysdklib.util.Logger;
import com.dy.dysdklib.util.SpUtil;
import com.dy.dysdklib.util.TimeUtils;
import com.dy.dysdklib.helper.Delegate;
import com.dy.dysdklib.helper.GameSdkLogic;
import com.dy.dysdklib.ui.ResourceUtil;

import java.util.HashMap;

public class NoticeDialog extends BaseDialog implements View.OnClickListener {

    private String clientid, channel;
    private String TAG = NoticeDialog.class.getSimpleName();
    private Context mContext;
    private WebView webview;
    private WebSettings webSettings;
    private String loadUrl;
    private LinearLayout close_btn;
    private RelativeLayout quick_reg;

    public NoticeDialog(Context context, String loadUrl) {
        super(context);
        this.mContext = context;
        this.loadUrl = loadUrl;

    }


    @Override
    public void initViews() {
        webview = $(ResourceUtil.getId(mContext, "webview"));
        close_btn = $(ResourceUtil.getId(mContext, "close_btn"));
        quick_reg = $(ResourceUtil.getId(mContext, "quick_reg"));
        // Gives the WebView focus so the page can take keyboard input.
        webview.requestFocus();

        close_btn.setOnClickListener(this);
    }

    @Override
    public String getLayoutId() {
        return "hx_webview";
    }

    @Override
    public void initData() {


        // 设置WebView属性，能够执行Javascript脚本


        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true); //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        //其他细节操作
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        // Lets page scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        webSettings.setBlockNetworkImage(false);//解决图片不显示

        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setAllowFileAccess(false); //不允许访问本地文件
        // Also stops scripts in file: pages from reading other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式


        // Read here because getVersion sends them later, when close is pressed.
        clientid = ConfigManager.getInstance().getClientId(mContext);
        channel = ConfigManager.getInstance().getChannel(mContext);
        webview.setWebViewClient(new WebViewClient() { //设置不用系统浏览器打开,直接显示在当前webview

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                // Any exception from the scheme checks, such as a null url, makes the URL count as
                // handled.
                try {
                    // Returning true for these schemes means the WebView neither loads them nor
                    // passes them on, so nothing happens.
                    if (url.startsWith("weixin:") //微信
                            || url.startsWith("alipays:") //支付宝
                            || url.startsWith("mailto:") //邮箱
                            || url.startsWith("dianping:")//大众点评
                            ) {
                        return true;
                    }
                    if (url.startsWith("baiduboxlite:")) {
                        return true;
                    }
                } catch (Exception e) { //防止crash
                    return true;
                }

                // Every other URL is loaded in this same WebView. Returning true stops the default
                // handling.
                view.loadUrl(url);
                return true;
            }
        });

        // A null or empty URL skips the replace and goes to loadUrl as it is.
        if (!TextUtils.isEmpty(loadUrl)) {
            loadUrl = loadUrl.replace("\\", "");

        }
        Logger.log(TAG, "loadUrl-----" + loadUrl);
        webview.loadUrl(loadUrl);

    }

    @Override
    public void onClick(View v) {

        // Only close_btn has a listener. Pressing it starts the version check instead of simply
        // closing.
        if (v.getId() == ResourceUtil.getId(mContext, "close_btn")) {

            // Offline, init is reported as failed with code 900 and the dialog closes without
            // calling the server. checkInit is left as it was.
            if (DeviceInfo.getInstance().isNetworkAvailable(mContext)) {
                getVersion();
            } else {
                Delegate.InitListener.Fail(900, "请检查您的网络");
                dismiss();
            }
        }

    }


    /**
     * 校验版本更新
     */
    private void getVersion() {
        HashMap<String, String> params = new HashMap<>();

        // clientid and channel come from initData, so this needs initData to have run.
        params.put("client_id", clientid);
        params.put("channel", channel);
        params.put("idfa", ConfigManager.getInstance().getIdfa(mContext));
        params.put("", ConfigManager.getInstance().getIdfa(mContext));
        params.put("mac_ip", DeviceInfo.getInstance().getMacIp(mContext));

        HttpClient.getInstance().post(mContext, ApiUrls.getVersionUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String rawJson) {
                Logger.log(TAG, "@@@@@-----code--" + code);

                // Only HTTP 200 is handled here. Any other code reports nothing and leaves the
                // dialog open.
                if (code == 200) {

                    MVPversionBean mvpversionBean = JsonUtil.fromJson(rawJson, MVPversionBean.class);
                    // A body that does not parse, or has no data, goes to onFailure with the same
                    // code, which reports failure and dismisses.
                    if (mvpversionBean == null || mvpversionBean.getData() == null) {
                        onFailure(code, "初始化失败");
                        return;
                    }
                    // The + "" turns a null version name into the text "null".
                    String version = DeviceInfo.getInstance().getVersionName(mContext) + "";
                    String httpVersion = mvpversionBean.getData().getVersion();
                    // These three server values are stored before the comparison, so they are
                    // saved whichever branch follows.
                    SpUtil.put(mContext, ConfigKeys.ACCOUNT_U_KEY, mvpversionBean.getData().getAccount_u());
                    SpUtil.put(mContext, ConfigKeys.DISCUSS_U_KEY, mvpversionBean.getData().getDiscuss_u());
                    SpUtil.put(mContext, ConfigKeys.FLOAT_SWITCH, mvpversionBean.getData().getFloat_switch());
                    Logger.log(TAG, "@@---httpVersion-----" + httpVersion);
                    Logger.log(TAG, "@@---version-----" + version);
                    Logger.log(TAG, "@@---TimeUtils.compareVersion(httpVersion, version)-----" + TimeUtils.compareVersion(httpVersion, version));

                    // When both version strings are empty, nothing below runs and no outcome is
                    // reported.
                    if (!TextUtils.isEmpty(httpVersion) || !TextUtils.isEmpty(version)) {

                        //服务器的版本大于app 应用版本时
                        if (TimeUtils.compareVersion(httpVersion, version) == 1) {
                            Logger.log("");

                            // A newer version without a download URL counts as no update: init
                            // succeeds as in the up-to-date case.
                            if (TextUtils.isEmpty(mvpversionBean.getData().getUrl())) {
                                GameSdkLogic.checkInit = true;
                                Delegate.InitListener.Success(200, "");
                                dismiss();
                            } else {

                                // force is passed as text. Init is not reported on this path and
                                // checkInit stays unchanged.
                                new UpdateAppDialog(mContext, mvpversionBean.getData().getUrl(), mvpversionBean.getData().getForce() + "").show();
                                dismiss();
                            }

                        } else {
                            GameSdkLogic.checkInit = true;
                            Delegate.InitListener.Success(200, "");
                            dismiss();

                        }


                    }


                }


            }

            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
                GameSdkLogic.checkInit = false;
                Delegate.InitListener.Fail(code, msg);//初始化失败
                dismiss();
            }


        });

    }


    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
