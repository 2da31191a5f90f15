/*
 * A FrameLayout that inflates hx_folating_view into itself when built; FloatManager creates it and
 * adds it over the activity.
 */
package com.dy.dysdklib.floattwo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dy.dysdklib.ui.ResourceUtil;

/**
 * The float ball view.
 */
public class BaseFloatDailog extends FrameLayout {
    public static final String TAG = "BaseFloatDailog";

    public BaseFloatDailog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(ResourceUtil.getLayout(context, "hx_folating_view"), this);
    }
}
