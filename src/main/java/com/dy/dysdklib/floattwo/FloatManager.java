/*
 * Owns at most one float view per manager: SHOW builds it on first use and attaches it to the
 * decor view, vertically centered at the start edge, and later calls only set its visibility.
 */
package com.dy.dysdklib.floattwo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows, hides and removes the float ball over the activity.
 */
public class FloatManager {
    private final Activity activity;
    private BaseFloatDailog floatView;

    public FloatManager(Activity activity) {
        this.activity = activity;
    }

    public void SHOW(boolean show) {
        if (floatView == null) {
            floatView = new BaseFloatDailog(activity);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(floatView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        floatView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing if SHOW was never called.
     */
    public void hideFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    public void destroyFloat() {
        if (floatView != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
            // Clearing the field makes the next SHOW build and attach a new view.
            floatView = null;
        }
    }
}
