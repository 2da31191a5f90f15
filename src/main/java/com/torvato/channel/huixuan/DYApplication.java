package com.torvato.channel.huixuan;

import com.dy.dysdklib.helper.HXActionApplication;
import com.torvato.sdk.m.IFoxMsdk;

public class DYApplication extends HXActionApplication{

    @Override
    public void onCreate() {
        // The channel helper's own application setup runs first, and TorvaTo initialisation always
        // comes after it.
        super.onCreate();
        //TorvaTo SDK 初始化（建议：在application中进行初始化）
        IFoxMsdk.initApplication(this);
    }

}
