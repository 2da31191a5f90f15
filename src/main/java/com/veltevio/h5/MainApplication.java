package com.veltevio.h5;

import com.torvato.channel.huixuan.DYApplication;

/**
 * Leave super.onCreate() in place: all startup work, including the TorvaTo SDK init, lives in
 * DYApplication.
 */
public class MainApplication extends DYApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
