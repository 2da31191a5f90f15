/*
 * Serves as the singleton entry point a host game calls for init, login, pay, role submission and
 * exit, and it forwards the host activity's lifecycle callbacks. Most work is handed to
 * SdkManager, SessionTracker, ExitReporter and other managers. This class keeps static state
 * shared across activities: the floating-ball FloatManager, a Handler and the checkInit flag.
 * Shared preferences link the calls: close and onDestroy set "loginsuccess" to "false", and
 * onResume shows the float only when it reads "true" and the float switch is "1".
 */
package com.dy.dysdklib.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IOaidObserver;
import com.dy.dysdklib.bean.MVPPayBean;
import com.dy.dysdklib.bean.MVPPlayerBean;
import com.dy.dysdklib.callback.HttpCallback;
import com.dy.dysdklib.config.ConfigKeys;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.dialog.CommomDialog;
import com.dy.dysdklib.floattwo.FloatManager;
import com.dy.dysdklib.manager.CleanupManager;
import com.dy.dysdklib.manager.ExitReporter;
import com.dy.dysdklib.manager.ResumeHandler;
import com.dy.dysdklib.manager.ResumeNotifier;
import com.dy.dysdklib.manager.SdkManager;
import com.dy.dysdklib.manager.SessionTracker;
import com.dy.dysdklib.ui.ResourceUtil;
import com.dy.dysdklib.util.ActivityMonitor;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.Logger;
import com.dy.dysdklib.util.SpUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GameSdkLogic {


    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile GameSdkLogic sdkLogic;
    /**
     * Created once and then reused across activities.
     */
    private static FloatManager floatManager;
    /**
     * Created on the caller's thread by sdkInit, then replaced with a main-looper Handler by each
     * call to close.
     */
    public static Handler handler;
    /**
     * Gates sdkLogin, sdkPay and subGameInfoMethod; it is public and is not assigned in this
     * class.
     */
    public static boolean checkInit;

    public static GameSdkLogic getInstance() {
        // Checks once without the lock and again inside it, so concurrent first calls still create
        // only one instance.
        if (sdkLogic == null) {
            synchronized (GameSdkLogic.class) {
                if (sdkLogic == null) {
                    sdkLogic = new GameSdkLogic();
                }
            }
        }
        return sdkLogic;
    }

    /**
     * Initialises SdkManager with the caller's listener, starts OAID observation and launches the
     * background ad-id lookup, whose result is stored under "googleid".
     */
    public void sdkInit(final Activity act, boolean dir_b, InitListener init) {
        // new Handler() binds to the calling thread's Looper, so sdkInit must be called on a
        // thread that has one, normally the main thread.
        handler = new Handler();
        SdkManager.getInstance().init(act, dir_b, init);
        setOaid(act.getBaseContext());
        //获取googleID
        GameSdkLogic.getInstance().getGoogleID(act, new GoogleIdCall() {
            @Override
            public void onCall(String id) {
                Logger.log("", "@@-----googleid---" + id);
                // This callback runs on the executor thread from getGoogleID. An id of exactly 32
                // characters is kept; any other length, such as 36, falls back to the device id.
                if (id.length() == 32) {
                    SpUtil.put(act, "googleid", id);
                } else {

                    SpUtil.put(act, "googleid", DeviceInfo.getInstance().getDeviceId(act));

                }
            }
        });
    }

    public void setOaid(Context context) {
        // Writes the literal value "oaid" first so the key exists at once; onOaidLoaded later
        // overwrites it with the loaded id.
        SpUtil.put(context, "oaid", "oaid");
        AppLog.setOaidObserver(new IOaidObserver() {
            @Override
            public void onOaidLoaded(Oaid oaid) {
                Logger.log("log", "oaid---" + oaid.id);
                SpUtil.put(context, "oaid", oaid.id);
            }
        });
    }

    /**
     * 退出游戏；
     */
    public static void exit(Activity activity) {

        // Looks up the stored login record and, if one exists, updates it by its id before close
        // hides the float and clears the login flag.
        User data = DBhelper.QueryLoginData(activity);
        if (data != null) {
            DBhelper.UpdateData(activity, data.getId());
        }

        close(activity);

    }

    /**
     * 切换账号
     */
    public static void ChangeUser(Activity activity) {
        // Delegates account switching, then runs close so the float is hidden and loginsuccess is
        // reset.
        SdkManager.getInstance().changeUser(activity);
        close(activity);
    }

    /**
     * sdk登录逻辑；
     */
    public void sdkLogin(Activity act) {
        // Before init, reports code 1001 through the listener stored by OnCreate or
        // OnOneActivityCreate, so one of those must run first.
        if (!checkInit) {
            Delegate.LoginListerer.Fail(1001, "请先初始化");
        } else {
            // Resets "ismoni" to "false" ahead of each login attempt.
            SpUtil.put(act, "ismoni", "false");
            SdkManager.getInstance().login(act);
        }

    }

    /**
     * sdk退出逻辑；
     */
    public void Exit(Activity act) {
        SdkManager.getInstance().exit(act);
        close(act);
    }

    /**
     * 退出提示框
     */
    public static void onBack(Activity activity, final ExitCall exitCall) {
        // The dialog is dismissed as soon as a button is pressed, without waiting for the exit
        // report to finish.
        final CommomDialog dialog = new CommomDialog(activity,
                ResourceUtil.getStyleId(activity, "dialog"), "",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // exitCall.Confirm runs whether the exit report succeeds or fails, but
                            // the session stop and cleanup happen only on success.
                            ExitReporter.getInstance().reportExit(activity, new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String respose) {
                                    exitCall.Confirm();
                                    SessionTracker.getInstance().stop("");
                                    CleanupManager.getInstance().cleanUp();
                                }

                                @Override
                                public void onFail(int code, String message) {
                                    exitCall.Confirm();
                                }
                            });

                        } else {
                            exitCall.Cancle();
                        }

                        dialog.dismiss();
                    }
                }).setTitle("您确定退出游戏吗？");
        dialog.show();
    }

    /**
     * sdk支付逻辑
     */
    public void sdkPay(Activity act, MVPPayBean payBean, PayListener pay) {
        // Fails fast through the pay listener's ErrorMsg while checkInit is false.
        if (!checkInit) {
            pay.ErrorMsg("请先初始化");
        } else {
            SdkManager.getInstance().pay(act, payBean, pay);
        }
    }

    /**
     * 上传角色信息；
     */
    public void subGameInfoMethod(Activity act, int code, MVPPlayerBean mvpPlayerBean, GameRoleCallBack callBack) {
        // Same guard as sdkPay, reported through the role callback's ErrorMsg.
        if (!checkInit) {
            callBack.ErrorMsg("请先初始化");
        } else {
            SdkManager.getInstance().submitRoleInfo(act, code, mvpPlayerBean, callBack);

        }

    }

    /**
     * Posted by close to the main looper so hideFloat runs on the UI thread; it does nothing if no
     * float was ever created.
     */
    public static Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            if (floatManager != null) {
                floatManager.hideFloat();
            }
        }
    };

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public static void onConfigurationChanged(Configuration newConfig) {

    }

    public static void onDestroy(Activity activity) {
        // Clears the login flag and destroys the float only when the float switch is "1".
        // floatManager keeps its reference afterwards, so a later onResume calls SHOW on the same
        // instance.
        String flag = SpUtil.get(activity, ConfigKeys.FLOAT_SWITCH, "").toString();
        SpUtil.put(activity, "loginsuccess", "false");
        if (flag.equals("1")) {
            if (floatManager != null) floatManager.destroyFloat();
        }
        // Sends an exit report and ignores both outcomes.
        ExitReporter.getInstance().reportExit(activity, new HttpCallback() {
            @Override
            public void onSuccess(int code, String respose) {

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
        ActivityMonitor.getInstance().onActivityDestroyed(activity);
    }

    public static void onNewIntent(Intent intent) {

    }

    public static void OnLaucherCreate(Activity act) {
        Logger.log("log", "OnLaucherCreate-------->");
    }

    /**
     * Stores the login listener in Delegate, where sdkLogin reads it for its not-initialised
     * failure.
     */
    public static void OnCreate(Activity act, LoginListerer loginListerer) {
        Logger.log("log", "OnCreate-------->");
        Delegate.LoginListerer = loginListerer;
    }

    public static void OnOneActivityCreate(Activity act, LoginListerer loginListerer) {
        Logger.log("log", "OnOneActivityCreate-------->");
        Delegate.LoginListerer = loginListerer;
    }

    /**
     * Pauses session tracking; onResume resumes it.
     */
    public static void onPause(Activity activity) {
        SessionTracker.getInstance().pause(activity);

    }

    public static void onRestart(Activity activity) {

    }

    public static void onResume(Activity activity) {
        // Example: switch "1" with loginsuccess "false" shows nothing. With "1" and "true", the
        // first call creates the FloatManager bound to this activity and later calls reshow that
        // same instance.
        String loginsuccess = SpUtil.get(activity, "loginsuccess", "false");
        // 悬浮球开关为"1"且已登录时显示悬浮球
        if ((SpUtil.get(activity, ConfigKeys.FLOAT_SWITCH, "").toString().equals("1"))
                && loginsuccess.equals("true")) {
            if (floatManager == null) {
                floatManager = new FloatManager(activity);
                floatManager.SHOW(true);
            } else {
                floatManager.SHOW(true);
            }
        }

        // These four notifications run, in this order, on every resume whatever the login or float
        // state.
        ActivityMonitor.getInstance().onActivityResumed(activity);
        SessionTracker.getInstance().resume(activity);
        ResumeHandler.getInstance().handleResume();
        ResumeNotifier.getInstance().notifyResume();
    }

    /**
     * 悬浮球出现
     */
    public static void showfloat(Activity activity) {
        Logger.log("", "THREAD---" + Thread.currentThread().getName());
        if ((SpUtil.get(activity, ConfigKeys.FLOAT_SWITCH, "").toString().equals("1"))) {
            if (floatManager == null) {
                floatManager = new FloatManager(activity);
                floatManager.SHOW(true);
            } else {
                floatManager.SHOW(true);
            }
        }
    }

    public static void close(Activity activity) {
        // A main-looper Handler lets close be called from any thread while the float hide still
        // runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        String flag = SpUtil.get(activity, ConfigKeys.FLOAT_SWITCH, "").toString();
        SpUtil.put(activity, "loginsuccess", "false");
        if (flag.equals("1")) {
            handler.post(runnableUi);
        }
    }

    public static void onStart() {


    }

    public static void onStop(Activity activity) {

    }


    /**
     * 获取google ID;
     */
    public void getGoogleID(Context context, GoogleIdCall callback) {
        // The ad-id lookup runs on a new single-thread executor for each call, shut down after it.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String id = null;
                try {
                    id = AdvertisingIdClient.getGoogleAdId(context.getApplicationContext());
                    callback.onCall(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        executorService.execute(runnable);
        // shutdown still lets the queued lookup run; the executor's single thread ends once it
        // finishes.
        executorService.shutdown();
    }

}
