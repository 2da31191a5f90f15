/*
 * Offers an app update from a download link: one button downloads the APK and hands it to the
 * system installer, and the other, shown only when the force flag is "1", reports SDK
 * initialization success and closes the dialog. Control passes from onClick through mHandler.
 * Message 4 opens the progress dialog and starts downloadApkThread. That thread writes the file
 * under external storage and posts 35 for progress, 36 on completion and 37 on failure. The
 * handler is created in initData, so initData must run before any click, and initViews must run
 * before initData.
 */
package com.dy.dysdklib.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dy.dysdklib.permission.PermissionUtil;
import com.dy.dysdklib.util.Logger;
import com.dy.dysdklib.util.PermissionManager;
import com.dy.dysdklib.helper.Delegate;
import com.dy.dysdklib.helper.GameSdkLogic;
import com.dy.dysdklib.helper.PerssionListener;
import com.dy.dysdklib.ui.ResourceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 更新App对话框
 */
public class UpdateAppDialog extends BaseDialog implements View.OnClickListener {

    private String TAG = UpdateAppDialog.class.getSimpleName();
    private Button btn_login;
    private Button btn_quick_reg;
    private Context mContext;

    /**
     * The url is stored as given, and initData strips its backslashes later; force decides whether
     * the second button is shown.
     */
    public UpdateAppDialog(Context ctx, String url, String force) {
        super(ctx);
        mContext = ctx;
        httpURL = url;
        this.force=force;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Button ids are resolved by resource name at runtime, so the layout named by getLayoutId
        // must define both names.
        if (id == ResourceUtil.getId(mContext, "btn_login")) {
            if (!TextUtils.isEmpty(httpURL)) {
                // The download needs install permission first; whether it is already granted or
                // granted after the request, the same message 4 starts it, so both paths run the
                // download setup on the handler's thread.
                if(PermissionUtil.checkPermission(mContext,Manifest.permission.REQUEST_INSTALL_PACKAGES)){
                    mHandler.sendEmptyMessage(4);

                }else{
                    //申请权限
                    PermissionManager.getInstance().requestInstallPermission((Activity)mContext, new PerssionListener() {
                        @Override
                        public void Success(String data) {
                            // Reached once the permission request succeeds; mContext was cast to
                            // Activity for that request, so this dialog must be built with an
                            // Activity.
                            mHandler.sendEmptyMessage(4);
                        }

                        @Override
                        public void ErrorMsg(String msg) {
                            // On denial the dialog stays open, so the user can press the button
                            // again.
                            showToast("缺少权限");

                        }
                    });
                }
            } else {
                // With an empty URL, the failure report and dismissal are posted to the button's
                // queue and run after this click returns.
                btn_login.post(new Runnable() {
                    @Override
                    public void run() {
                        Delegate.InitListener.Fail(100, "更新地址为空");
                        dismiss();

                    }
                });
            }
        } else if (id == ResourceUtil.getId(mContext, "btn_quick_reg")) {
            // This button is visible only when force is "1"; pressing it reports success and sets
            // the shared checkInit flag before closing.
            if (Delegate.InitListener != null) {
                Delegate.InitListener.Success(200, "初始化成功");
                GameSdkLogic.checkInit = true;
            }
            dismiss();
        }
    }

    @Override
    public void initViews() {
        // Both buttons must exist in the layout; initData reads btn_quick_reg, so this must run
        // first.
        btn_login = $(ResourceUtil.getId(mContext, "btn_login"));
        btn_quick_reg = $(ResourceUtil.getId(mContext, "btn_quick_reg"));
        btn_login.setOnClickListener(this);
        btn_quick_reg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(httpURL)) {
            // Removes escape backslashes, e.g. "a\/b\/c.apk" becomes "a/b/c.apk", before the
            // download thread parses the URL.
            httpURL = httpURL.replace("\\", "");
        } else {
            // An empty URL closes the dialog, but the rest of this method still runs.
            dismiss();
        }

        if (!TextUtils.isEmpty(force)&&force.equals("1")) {
            btn_quick_reg.setVisibility(View.VISIBLE);
        } else {
            btn_quick_reg.setVisibility(View.GONE);
        }

        m_appNameStr = "sample_app_20181212";
        Logger.log(TAG, "URL----" + httpURL);
        Logger.log(TAG, "URL----" + httpURL);
        // The handler binds to the looper of the thread calling this, and both onClick and the
        // download thread send to mHandler, so it must exist before any click.
        createHandler();

    }

    private String httpURL;
    private String force;

    // 下载文件路径
    public String mSavePath;
    /* 下载进度条 */
    public int progress;
    /*是否取消更新*/
    public boolean cancelUpdate = false;
    public Handler mHandler;
    /**
     * Static, so it is shared by every instance; both the download thread and the handler dismiss
     * it.
     */
    static ProgressDialog updataDialog;
    /**
     * Default name; the download thread replaces it with the last URL path segment, and installApk
     * opens the file by this field.
     */
    public String apkname = "xmw_updataapk.apk";

    public void showDownloadDialog() {

        // 构造软件下载对话框
        updataDialog = new ProgressDialog(mContext);
        updataDialog.setTitle(mContext.getString(ResourceUtil.getStringId(mContext, "hx_download")));
        updataDialog.setMessage(mContext.getString(ResourceUtil.getStringId(mContext, "hx_waiting")));
        updataDialog.setCancelable(false);
        // 给下载对话框增加进度条
        updataDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A scale of 1000 matches the per-mille progress computed in the download loop.
        updataDialog.setMax(1000);
        updataDialog.setProgress(0);
        updataDialog.show();
        //开始下载文件线程
        downloadApk();
    }

    //开始下载文件线程
    public void downloadApk() {
        // 启动新线程下载软件
        Logger.log(TAG, "启动新线程下载软件:" + httpURL);
        // Runs on its own thread because the network read blocks; it reports back only through
        // mHandler messages.
        downloadApkThread thread = new downloadApkThread();
        thread.start();
    }

    public class downloadApkThread extends Thread {
        @Override
        public void run() {
            // If external storage is not mounted, nothing is downloaded and no message is sent;
            // only the progress dialog is dismissed below.
            try {
                // 判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    String sdpath = Environment.getExternalStorageDirectory()
                            + "/";
                    mSavePath = sdpath + "download";
                    URL url = new URL(httpURL);
                    Logger.log(TAG, "updataurl:" + httpURL);
                    // 得到文件名称
                    apkname = getApkName(httpURL);
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    // getContentLength returns -1 when the server sends no length; the progress
                    // then stays 0 for the whole download.
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    try (InputStream is = conn.getInputStream()) {

                        File file = new File(mSavePath);
                        // 判断文件目录是否存在
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        // Any existing file of the same name in this folder is overwritten by the
                        // output stream below.
                        File apkFile = new File(mSavePath, apkname);
                        try (FileOutputStream fos = new FileOutputStream(apkFile)) {
                            int count = 0;
                            // 缓存
                            byte buf[] = new byte[1024];

                            // 写入到文件中
                            do {
                                // read returns -1 at the end of the stream, and Math.max keeps
                                // that value out of the byte count.
                                int numread = is.read(buf);

                                // Progress is per mille: 512 of 2048 bytes gives 512*1000/2048 =
                                // 250.
                                count += Math.max(numread, 0);
                                // 计算进度条位置
                                progress = length > 0 ? (int) (count * 1000.0F / length) : 0;
                                // 更新进度
                                mHandler.sendEmptyMessage(35);
                                // The end of the stream posts 36, which installs; leaving the loop
                                // through cancelUpdate skips 36, so a cancelled download is never
                                // installed.
                                if (numread <= 0) {
                                    // 下载完成
                                    mHandler.sendEmptyMessage(36);
                                    break;
                                }
                                // 写入文件
                                fos.write(buf, 0, numread);
                            } while (!cancelUpdate);// 点击取消就停止下载.
                        }
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Both failure kinds post 37, which reports the failure and closes this dialog.
                mHandler.sendEmptyMessage(37);
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(37);
            }
            // 取消下载对话框显示
            if (updataDialog != null)
                updataDialog.dismiss();
        }
    }

    String m_appNameStr;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    public Handler createHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Cases 35 and 36 touch the progress dialog, so they must run on the UI thread
                // this handler is bound to.
                switch (msg.what) {
                    case 4:
                        // 显示下载对话框
                        Logger.log(TAG, "弹出更新提示:" + httpURL);
                        showDownloadDialog();
                        break;

                    case 35:
                        // 设置进度条
                        updataDialog.setProgress(progress);
                        break;

                    case 20:
                        System.out.println("00000000000000");
                        break;
                    case 36:
                        // installApk ends the process after launching the installer, so the
                        // dismissal below runs only if installApk returns early because the file
                        // is missing.
                        installApk();
                        if (updataDialog != null)
                            updataDialog.dismiss();
                        break;
                    case 37:
                        // 下载失败
                        Delegate.InitListener.Fail(100, "下载失败");
                        dismiss();
                        break;
                }
            }

        };
        return mHandler;
    }

    public void installApk() {
        // Uses the mSavePath and apkname values set by the download thread, so it must follow a
        // completed download.
        File apkfile = new File(mSavePath, apkname);
        Logger.log(TAG, "sSavepath:" + mSavePath + "  apkname:" + apkname + " sdkname:" + apkfile.toString());
        if (!apkfile.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(
                    Uri.fromFile(apkfile),
                    "application/vnd.android.package-archive");
            // setFlags replaces all flags, so only this branch starts the installer as a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        // Ends this app's own process right after launching the installer.
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    public String getApkName(String name) {
        String result = "";
        if (name != "") {
            // Takes the last path segment, e.g. "a/b/game.apk" gives "game.apk"; String.split
            // drops trailing empty strings, so "a/b/" gives "b".
            String[] arr = name.split("/");
            result = arr[arr.length - 1];
        } else {
            result = "xmwupdata.apk";
        }
        return result;

    }

    @Override
    public String getLayoutId() {
        return "hx_update";

    }
}
