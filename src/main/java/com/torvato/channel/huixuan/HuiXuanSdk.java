/*
 * Adapts the TorvaTo PlatformCore entry points to the channel's GameSdkLogic SDK: the overrides
 * call into the base class, log, then forward to a private detail helper or to the matching
 * GameSdkLogic lifecycle call. mInit has to run first, because it stores the context as an
 * Activity, registers the channel login listener and starts sdkInit. A channel login success goes
 * through toMyServerLogin, which has the backend verify the user with MReqPublic.mLogin and then
 * reports through the login or switch handlers. The islogin and isPlatformSwitch flags are shared
 * by the listener, the switch path and the backend callbacks, and decide which callbacks fire.
 */
package com.torvato.channel.huixuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.dy.dysdklib.bean.MVPPayBean;
import com.dy.dysdklib.bean.MVPPlayerBean;
import com.dy.dysdklib.helper.ExitCall;
import com.dy.dysdklib.helper.GameRoleCallBack;
import com.dy.dysdklib.helper.GameSdkLogic;
import com.dy.dysdklib.helper.InitListener;
import com.dy.dysdklib.helper.LoginListerer;
import com.dy.dysdklib.helper.PayListener;
import com.torvato.sdk.framework.http.HttpCallBack;
import com.torvato.sdk.m.controller.PlatformCore;
import com.torvato.sdk.m.http.MReqPublic;
import com.torvato.sdk.m.interfaces.MLoginCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class HuiXuanSdk extends PlatformCore {
    private final static String PlatformName="HuiXuanSdk-";
    /**
     * Holds the same object as mActivity; both stay null until mInit runs, so any call made before
     * that passes null to the channel SDK.
     */
    private Context mContext;
    /**
     * False after mUserLogin and true after mUserSwitch; read only when the backend login result
     * arrives, so it decides whether that result is handled as a login or a switch.
     */
    private boolean isPlatformSwitch = false;
    private Activity mActivity;

    /**
     * Set when the channel reports a login and cleared by its change callback; it gates both
     * mUserSwitch and the logout notification.
     */
    private boolean islogin=false;

    @Override
    public void mInit(Context mContext){
        super.mInit(mContext);
        this.mContext = mContext;
        // The context must be an Activity, or this cast throws a ClassCastException and init stops
        // before detailInit runs.
        mActivity=(Activity)mContext;
        sendLog(PlatformName + "mInit");
        detailInit();
    }
    @Override
    public void mUserLogin(Context context) {
        super.mUserLogin(context);
        sendLog(PlatformName + "mUserLogin");
        // Reset before logging in, so the backend result that follows is handled as a plain login
        // even if an earlier switch set the flag.
        isPlatformSwitch = false;
        detailUserLogin();
    }
    @Override
    public void mUserLogout(Context context){
        super.mUserLogout(context);
        sendLog(PlatformName + "mUserLogout");
        detailUserLogout();
    }
    @Override
    public void mUserSwitch(Context context) {
        super.mUserSwitch(context);
        sendLog(PlatformName + "mUserSwitch");
        isPlatformSwitch = true;
        detailUserSwitch();
    }
    @Override
    public void mUserPay(Context context,final  HashMap<String,String> paramHashMap){
        super.mUserPay(context,paramHashMap);
        sendLog(PlatformName + "mUserPay");
        // Payment is built and started on the UI thread through runOnUiThread with the stored
        // context; the map is final so the Runnable can capture it.
        runOnUiThread(mContext, new Runnable() {
            @Override
            public void run() {
                detailUserPay(paramHashMap);
            }
        });
    }
    @Override
    public void mExitGame(Context context){
        super.mExitGame(context);
        sendLog(PlatformName + "mExitGame");
        detailExitGame();
    }
    @Override
    public void mRoleCreate(HashMap<String,String> paramHashMap){
        super.mRoleCreate(paramHashMap);
        sendLog(PlatformName + "mRoleCreate");
        detailRoleCreate(paramHashMap);
    }
    @Override
    public void mRoleEnterGame(HashMap<String,String> paramHashMap){
        super.mRoleEnterGame(paramHashMap);
        sendLog(PlatformName + "mRoleEnterGame");
        detailRoleEnterGame(paramHashMap);
    }
    @Override
    public void mRoleUpgrade(HashMap<String,String> paramHashMap){
        super.mRoleUpgrade(paramHashMap);
        sendLog(PlatformName + "mRoleUpgrade");
        detailRoleUpgrade(paramHashMap);
    }
    @Override
    public void mRoleUpdate(HashMap<String,String> paramHashMap){
        super.mRoleUpgrade(paramHashMap);
        sendLog(PlatformName + "mRoleUpdate");
        detailRoleUpdate(paramHashMap);
    }
    /**
     * The lifecycle overrides pass the stored Activity to GameSdkLogic, apart from onStart,
     * onActivityResult and onNewIntent, which take no Activity.
     */
    @Override
    public void mOnRestart(){
        super.mOnRestart();
        sendLog(PlatformName + "mOnRestart");
        GameSdkLogic.onRestart(mActivity);
    }
    @Override
    public void mOnStart(){
        super.mOnStart();
        sendLog(PlatformName + "mOnStart");
        GameSdkLogic.onStart();
    }
    @Override
    public void mOnResume(){
            super.mOnResume();
            sendLog(PlatformName + "mOnResume");
        GameSdkLogic.onResume(mActivity);
    }
    @Override
    public void mOnPause(){
            super.mOnPause();
            sendLog(PlatformName + "mOnPause");
            GameSdkLogic.onPause(mActivity);
    }
    @Override
    public void mOnStop(){
            super.mOnStop();
        sendLog(PlatformName + "mOnStop");
        GameSdkLogic.onStop(mActivity);
    }
    @Override
    public void mOnDestroy(){
            super.mOnDestroy();
        sendLog(PlatformName + "mOnDestroy");
        GameSdkLogic.onDestroy(mActivity);
    }
    @Override
    public void mOnActivityResult(int requestCode, int resultCode, Intent data){
        super.mOnActivityResult(requestCode,resultCode,data);
        sendLog(PlatformName + "mOnActivityResult");
        GameSdkLogic.onActivityResult(requestCode,resultCode,data);

    }
    @Override
    public void mOnNewIntent(Intent intent){
        super.mOnNewIntent(intent);
        sendLog(PlatformName + "mOnNewIntent");
        GameSdkLogic.onNewIntent(intent);
    }
    @Override
    public void mOnConfigurationChanged(Configuration newConfig){
        super.mOnConfigurationChanged(newConfig);
        // Only logged; nothing is forwarded to the channel SDK.
        sendLog(PlatformName + "mOnConfigurationChanged");
    }



    private void detailInit(){
        // The listener is registered once here, and the results of later sdkLogin calls arrive
        // through it, so mUserLogin depends on mInit having run.
        GameSdkLogic.OnOneActivityCreate(mActivity,new LoginListerer() {
            @Override
            public void Success(String userId, String userName, String typeChannel) {
                sendLog(PlatformName + "登录成功"+userName);
                islogin = true;
                // userName is passed as the second argument, so it is sent to the backend as
                // session_token; if it is empty the login fails.
                toMyServerLogin(userId, userName, typeChannel);
            }

            @Override
            public void Fail(int i, String s) {
                getPlatformCallBack().onLoginFail(s);

            }

            // Logout is reported only while logged in and the flag is cleared at once, so repeated
            // change events give a single onLogoutSuccess.
            @Override
            public void change(String s) {
                if (islogin) {
                    islogin = false;
                    getPlatformCallBack().onLogoutSuccess();
                }
            }
        });
        // A game orientation value of 1 means landscape; sdkInit receives the negation, so for
        // value 1 it gets false, and for any other value it gets true.
        boolean isLandScape = getPlatformConfig().getGameLand()==1;
        sendLog("初始化参数: isLandScape="+isLandScape);
        GameSdkLogic.getInstance().sdkInit(mActivity, !isLandScape, new InitListener() {
            @Override
            public void Success(int i, String s) {
                getPlatformCallBack().onInitSuccess();
            }

            @Override
            public void Fail(int i, String s) {
                getPlatformCallBack().onInitFail(s);
            }
        });

    }
    private void detailUserLogin(){
        GameSdkLogic.getInstance().sdkLogin(mActivity);
       
    }
    private void detailUserLogout(){
        // Called whether or not a channel user is logged in; a logout is then reported through the
        // listener's change callback.
        GameSdkLogic.ChangeUser(mActivity);
    }
    private void detailUserSwitch(){
    	// When no channel login has happened, the switch does nothing and no callback reaches the
    	// caller.
    	if(islogin){
            GameSdkLogic.ChangeUser(mActivity);
        	}

    }
    private void detailUserPay(final HashMap<String,String> paramHashMap){




        try {
            String cp_content_data = paramHashMap.get("order_cch_data");
            // order_cch_data must be JSON holding product_id and product_name; without it the
            // payment fails.
            if(cp_content_data == null || "".equals(cp_content_data)){
                sendLog(PlatformName + "渠道支付失败：缺少order_cch_data");
                getPlatformCallBack().onPayFail("渠道支付失败：缺少order_cch_data");
                return;
            }
            // Malformed JSON throws a JSONException here, which the catch below turns into
            // onPayFail.
            JSONObject jsonObject = new JSONObject(cp_content_data);



            MVPPayBean mvpPayBean = new MVPPayBean();
            // money must be a whole-number string: "6" works, but "6.00" or null throws and the
            // payment fails.
            mvpPayBean.setAmount(Integer.valueOf(paramHashMap.get("money")));
            // Missing keys in the map leave the matching bean fields null; they are passed on to
            // the channel as they are.
            mvpPayBean.setCp_order_id(paramHashMap.get("order_no_m"));
            mvpPayBean.setCp_role_id(paramHashMap.get("role_id"));//角色id
            mvpPayBean.setCp_role_name(paramHashMap.get("role_name"));//角色名称
            mvpPayBean.setCp_server_id(paramHashMap.get("server_id"));//游戏区服id
            mvpPayBean.setCp_server_name(paramHashMap.get("server_name"));//游戏区服名称

            // getString throws when product_id or product_name is absent from the JSON, which also
            // ends in onPayFail.
            mvpPayBean.setProduct_id(jsonObject.getString("product_id"));//product_id,第三方游戏对应的ＩＤ
            mvpPayBean.setProduct_name(jsonObject.getString("product_name"));//游戏商品名称


            GameSdkLogic.getInstance().sdkPay(mActivity, mvpPayBean, new PayListener() {
                @Override
                public void ErrorMsg(String s) {
                    sendLog(PlatformName + "渠道支付失败："+s);
                    getPlatformCallBack().onPayFail("渠道支付失败："+s);
                }

                @Override
                public void Cancel() {
                    sendLog(PlatformName + "渠道支付失败：cancel");
                    getPlatformCallBack().onPayFail("渠道支付失败：cancel");
                }

                @Override
                public void Success(String s) {
                    sendLog(PlatformName + "渠道支付成功");
                    // Success carries an empty Bundle; the channel's result string s is not passed
                    // on.
                    getPlatformCallBack().onPaySuccess(new Bundle());
                }
            });
        }catch (Exception e){
            // Any parse or build error ends the payment here with onPayFail.
            e.printStackTrace();
            sendLog(PlatformName + "渠道支付失败："+e.getMessage());
            getPlatformCallBack().onPayFail("渠道支付失败："+e.getMessage());
        }



    }

    /**
     *退出游戏
     */
    private void detailExitGame(){
        // The context is cast again, so it must be the Activity passed to mInit.
        GameSdkLogic.onBack((Activity) mContext, new ExitCall() {
            @Override
            public void Confirm() {
                getPlatformCallBack().onExitGameSuccess();
            }

            @Override
            public void Cancle() {
                getPlatformCallBack().onExitGameFail();
            }
        });
    }

    /**
     * The four role hooks differ only in the stage string, which SdkSubmitExtendData turns into
     * the channel's operate type.
     */
    private void detailRoleCreate(HashMap<String,String> paramHashMap){
        SdkSubmitExtendData(paramHashMap,"CREATE");
    }

    private void detailRoleEnterGame(HashMap<String,String> paramHashMap) {
        SdkSubmitExtendData(paramHashMap,"ENTERGAME");
    }

    private void detailRoleUpgrade(HashMap<String,String> paramHashMap){
        SdkSubmitExtendData(paramHashMap,"UPGRADE");
    }
    private void detailRoleUpdate(HashMap<String,String> paramHashMap){
        SdkSubmitExtendData(paramHashMap,"UPDATE");
    }



    private void SdkSubmitExtendData(HashMap<String,String> paramHashMap,String paramStage){
        try{
            sendLog(PlatformName+" 提交角色："+paramHashMap.toString());
            MVPPlayerBean mvpPlayerBean = new MVPPlayerBean();
            // Diamond, gold and profession are always sent as fixed empty or zero values, whatever
            // the map holds.
            mvpPlayerBean.setDiamond("");//钻石数量
            mvpPlayerBean.setGold(0);
            mvpPlayerBean.setProfession("");
            mvpPlayerBean.setRoleid(paramHashMap.get("role_id"));//角色id
            mvpPlayerBean.setRolelv(paramHashMap.get("role_level"));//角色等级
            mvpPlayerBean.setRolename(paramHashMap.get("role_name"));//角色名称
            mvpPlayerBean.setRolevip(paramHashMap.get("role_vip"));//角色VIP
            mvpPlayerBean.setServerid(paramHashMap.get("server_id"));//服务器id
            mvpPlayerBean.setServername(paramHashMap.get("server_name"));//服务器名称
            int operateType =0;
            // Only the exact string CREATE keeps 0; ENTERGAME, UPGRADE and UPDATE all give 1.
            if(!"CREATE".equals(paramStage)){
                operateType=1;
            }

            sendLog(PlatformName+" operateType = "+operateType);
            //创建角色时operateType值为0 其它值为1
            GameSdkLogic.getInstance().subGameInfoMethod(mActivity, operateType, mvpPlayerBean, new GameRoleCallBack() {
                @Override
                public void Success(int i) {
                    sendLog(PlatformName+ " 提交角色："+"Success");
                }

                @Override
                public void ErrorMsg(String s) {
                    sendLog(PlatformName+ " 提交角色："+"Error"+s);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            sendLog(PlatformName+"提交角色失败");
        }
    }







    /**
     * Called from the channel login listener with the channel user id, name and channel type; an
     * empty sessionID skips the backend and reports a failure straight away.
     */
    public void toMyServerLogin(String userid, String sessionID, String typeChannel) {
        if (!TextUtils.isEmpty(sessionID)) {
            // The platform login event is posted before the backend has checked the token.
            postEventPlatformLoginSuccess();
            //登录成功，请求后台，验证sessionId
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("open_id", userid);
            params.put("session_token", sessionID);
            params.put("from", typeChannel);
            // The three values are sent as one JSON string in the request.
            String paramsJson = mapToJson(params);
            
            MReqPublic.mLogin(mContext, paramsJson, new HttpCallBack() {
                @Override
                public void onSuccess(String data) {
                    // mLoginSuccess handles the backend response and answers through this
                    // MLoginCallback.
                    mLoginSuccess(data, new MLoginCallback() {
                        @Override
                        public void onSwitch() {
                            sendLog("登录返回数据 onSwitch");
                        }

                        @Override
                        public void onSuccess(Bundle bundle) {
                            sendLog("登录返回数据" + bundle.toString());
                            // The channel floating window is shown only after the backend login
                            // succeeds.
                            GameSdkLogic.showfloat(mActivity);
                            // The flag is read when the response arrives, so a login or switch
                            // started in the meantime changes how this result is handled.
                            handleLoginAndSwitchCallbackBundle(isPlatformSwitch, bundle);
                        }

                        @Override
                        public void onFail(String msg) {
                            handleLoginAndSwitchCallbackFail(isPlatformSwitch, msg);
                        }
                    });
                }

                @Override
                public void onFail(int code, String msg) {
                    // A failed backend request ends the same way as a rejected login: through the
                    // fail handler with the current switch flag.
                    handleLoginAndSwitchCallbackFail(isPlatformSwitch, msg);
                }
            }, false);
        } else {
            handleLoginAndSwitchCallbackFail(isPlatformSwitch, "登录失败,渠道token为空");
        }
    }



}
