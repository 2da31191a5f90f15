/*
 * Runs an Alipay payment through PayTask.payV2 on a worker thread and reports the outcome on the
 * thread that owns the handler. A single instance is created lazily with double-checked locking on
 * a volatile field. pay stores the callback, so each call replaces the previous one and only the
 * latest callback hears results. The worker posts the result map as message 1. The handler maps
 * status "9000" to onSuccess, "6001" to onCancel and any other status to onFail.
 */
package com.dy.dysdklib.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.dy.dysdklib.callback.PayCallback;
import com.dy.dysdklib.util.Logger;

import java.util.Map;

public class AlipayManager {

    private PayCallback callback;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static AlipayManager instance;

    /**
     * Built together with the instance and bound to that thread's looper, so the first getInstance
     * call must come from a thread with a looper, such as the main thread, or construction throws.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                Logger.log("log", "resultInfo------->" + resultInfo);
                Logger.log("log", "resultStatus------->" + resultStatus);

                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    if(callback!=null){
                        callback.onSuccess("支付成功");
                    }

                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单已取消
                        if(callback!=null){
                            callback.onCancel("支付取消");
                        }
                    } else {
                        // 支付失败
                        if(callback!=null){
                            callback.onFail("支付失败");
                        }
                    }
                }
            }
        }
    };

    public static AlipayManager getInstance() {
        if (instance == null) {
            synchronized (AlipayManager.class) {
                if (instance == null) {
                    instance = new AlipayManager();
                }
            }
        }
        return instance;
    }

    /**
     * orderInfo   订单信息
     */
    public void pay(final Activity activity, final String orderInfo, PayCallback callback) {
        // A shared field, so a second pay call before the first finishes sends both results to the
        // newer callback.
        this.callback = callback;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment ends, which is why it runs on payThread rather
                // than on the caller's thread.
                PayTask aliPay = new PayTask(activity);
                Map<String, String> result =  aliPay.payV2(orderInfo,true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Hands the result map to the handler's thread, where the callbacks run.
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
