/*
 * Shows a drop-down list of saved accounts below an anchor view and passes row taps to a listener
 * supplied by the caller. The constructor stores its arguments and calls init. init inflates the
 * layout, wires a UserListAdapter whose callbacks dismiss the popup before forwarding, dims the
 * host window and builds the PopupWindow once. show works as a toggle, so a call while the popup
 * is visible closes it instead of reopening it. The adapter and popWindow exist only after init
 * has run, so notifyData and show depend on construction with an Activity context.
 */
package com.dy.dysdklib.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dy.dysdklib.adapter.AccountClickListener;
import com.dy.dysdklib.adapter.UserListAdapter;
import com.dy.dysdklib.config.ScreenConfig;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.util.Logger;
import com.dy.dysdklib.ui.ResourceUtil;

import java.util.ArrayList;

public class AccountPopWindow {
    private String TAG = AccountPopWindow.class.getSimpleName();
    private Context context;
    /**
     * Account rows given to the adapter; this class never modifies the list itself.
     */
    private ArrayList<User> datalist;
    /**
     * Receives account and delete taps; when it is null, tapping a row does nothing and the popup
     * stays open.
     */
    private AccountClickListener listener;
    private int width;
    private static final float DEFAULT_ALPHA = 1.0F;
    private Window mWindow;//窗口参数对象
    private View anchor;
    /**
     * Created once in init and reused for every show; it is public, so callers can also reach the
     * window directly.
     */
    public PopupWindow popWindow;
    private View rootView;
    private UserListAdapter adapter;
    /** 是否可以在屏幕上滑动*/
    private boolean scroll = false;

    public AccountPopWindow(Context context, ArrayList<User> list, AccountClickListener l,View view) {
        this.context = context;
        this.listener = l;
        this.anchor = view;
        this.datalist = list;
        init();
    }

    private void init() {
        if (rootView == null) {
            // Read only once, here; a view that has not been laid out yet reports 0, and show
            // later replaces this width with a third of the screen width.
            width = anchor.getWidth();
            rootView = LayoutInflater.from(context).inflate(ResourceUtil.getLayout(context,"hx_pop_ui"), null);
            ListView list = rootView.findViewById(ResourceUtil.getId(context,"pay_list"));
            //设置适配器
            adapter = new UserListAdapter(context, datalist, new AccountClickListener() {
                @Override
                public void onAccountClick(User user) {
                    // The popup is dismissed before the listener runs, so any UI the listener
                    // opens is not covered by the list.
                    if (listener != null) {
                        popWindow.dismiss();
                        Logger.log("@@@@@-----ExtendPopupWindow---onAccountClick");
                        listener.onAccountClick(user);
                    }
                }

                @Override
                public void onDeleteClick(User user) {
                    Logger.log("@@@@@-----ExtendPopupWindow---onDeleteClick");
                    if(listener!=null){
                        popWindow.dismiss();
                        listener.onDeleteClick(user);
                    }
                }
            });
            list.setAdapter(adapter);
        }
        // The inflater was given context, so this cast requires context to be an Activity; the
        // null check below does not catch a failed cast.
        Activity activity = (Activity)rootView.getContext();
        if (activity != null) {
            this.mWindow = activity.getWindow();
            WindowManager.LayoutParams layoutParams = this.mWindow.getAttributes();
            layoutParams.alpha = DEFAULT_ALPHA;
            // The host window gets the dim flag while its alpha stays at full opacity.
            this.mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            this.mWindow.setAttributes(layoutParams);
        }
        rootView.setFocusableInTouchMode(true);
        rootView.setFocusable(true);
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    // Acting only on ACTION_DOWN keeps a single menu press from being handled
                    // twice; every other key returns false and passes on.
                    if (popWindow.isShowing()&&event.getAction() == KeyEvent.ACTION_DOWN) {
                        popWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });

        // This guard keeps a single PopupWindow; the size chosen here depends on orientation and
        // the scroll flag.
        if (popWindow == null) {
            popWindow = new PopupWindow(context);
            popWindow.setContentView(rootView);
            if (ScreenConfig.landscape) {
                popWindow.setWidth(width);
                if (scroll) {
                    // In landscape, scrolling sets the height to two thirds of the screen height,
                    // e.g. a 1080 px tall screen gives 720 px.
                    popWindow.setHeight(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels * 2 / 3);
                } else {
                    popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } else {
                popWindow.setWidth(width);
                if (scroll) {
                    // In portrait the two-thirds height is based on the screen width instead, e.g.
                    // 1080 px wide gives 720 px.
                    popWindow.setHeight(context.getApplicationContext().getResources().getDisplayMetrics().widthPixels * 2 / 3);
                } else {
                    popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            popWindow.setTouchable(true);
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(null);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
    }
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    public void show() {
        if (popWindow == null) {
            return;
        }
        // A call while the popup is visible closes it and returns without showing it again.
        if (popWindow.isShowing()) {
            popWindow.dismiss();
            return;
        } else {
            // Before each show the popup becomes a square one third of the screen width on each
            // side, e.g. 1080 px wide gives 360 x 360, which overrides the sizes set in init.
            popWindow.setWidth(context.getApplicationContext().getResources().getDisplayMetrics().widthPixels / 3);
            popWindow.setHeight(context.getApplicationContext().getResources().getDisplayMetrics().widthPixels / 3);
        }
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(null);
        // Opens below the anchor's left edge, moved 10 px further down.
        popWindow.showAsDropDown(anchor, 0, 10);
    }

    public boolean isShowing() {
        return popWindow != null && popWindow.isShowing();
    }

    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    public void dissmiss() {
        if (isShowing()) {
            popWindow.dismiss();
        }
    }
}
