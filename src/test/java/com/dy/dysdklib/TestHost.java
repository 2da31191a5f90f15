/*
 * Shared harness for the SDK tests. The constructor runs in a fixed order: it resets SDK statics,
 * starts SdkServer, points ApiUrls.BASE_URL at it, builds a game activity, creates the platform
 * from the class name in ChannelConfig, and installs a proxy callback. The proxy records each call
 * as text and keeps its Bundle arguments. Static helpers find dialog views by resource name, click
 * and then idle the main looper, and poll until a condition holds. Both record lists are
 * synchronized, so the SDK can add to them from any thread while a test reads them.
 */
package com.dy.dysdklib;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.dialog.LoginDialog;
import com.dy.dysdklib.floattwo.BaseFloatDailog;
import com.dy.dysdklib.helper.GameSdkLogic;
import com.dy.dysdklib.manager.CleanupManager;
import com.dy.dysdklib.manager.SessionTracker;
import com.dy.dysdklib.ui.ResourceUtil;
import com.dy.dysdklib.util.CountDownHelper;
import com.torvato.channel.ChannelConfig;
import com.torvato.sdk.m.controller.PlatformCore;
import com.torvato.sdk.m.interfaces.PlatformCallBack;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

/**
 * The host's part for the tests: the server stand-in, a game activity, the platform created by
 * the class name in ChannelConfig, and the host callbacks it received ("onInitSuccess",
 * "onLoginFail 请先初始化", ...).
 */
public class TestHost {
    public final SdkServer server;
    public final Activity activity;
    public final PlatformCore platform;
    /**
     * Each entry is the method name followed by every non-Bundle argument after a space, e.g.
     * onLoginFail with one text argument gives "onLoginFail " plus that text.
     */
    public final List<String> callbacks = Collections.synchronizedList(new ArrayList<>());
    /**
     * Bundles in arrival order; tests read index 0 as the first one.
     */
    public final List<Bundle> bundles = Collections.synchronizedList(new ArrayList<>());

    public TestHost() throws Exception {
        // Runs before the server and activity exist, so nothing left by an earlier test is seen by
        // this one.
        resetStatics();
        server = SdkServer.start();
        // BASE_URL is static, so every SDK request in this test goes to this server.
        ApiUrls.BASE_URL = server.baseUrl();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Field field = ChannelConfig.class.getDeclaredField("platformClass");
        field.setAccessible(true);
        // platformClass is a static String, read with get(null); the named class needs a public
        // no-argument constructor.
        platform = (PlatformCore) Class.forName((String) field.get(null)).getDeclaredConstructor().newInstance();
        platform.setPlatformCallBack((PlatformCallBack) Proxy.newProxyInstance(PlatformCallBack.class.getClassLoader(),
                new Class<?>[]{PlatformCallBack.class}, (proxy, method, args) -> {
                    StringBuilder call = new StringBuilder(method.getName());
                    // args is null for a method with no parameters, so an empty array stands in.
                    for (Object arg : args == null ? new Object[0] : args) {
                        if (arg instanceof Bundle) {
                            bundles.add((Bundle) arg);
                        } else {
                            call.append(' ').append(arg);
                        }
                    }
                    callbacks.add(call.toString());
                    return null;
                }));
    }

    /** The SDK keeps statics across activities; each test starts from a fresh process's state. */
    private static void resetStatics() throws Exception {
        // Clears the init flag, the float manager and any running countdown, cleans up managers
        // and sessions, and sets payments back to answering 6001.
        GameSdkLogic.checkInit = false;
        Field floatManager = GameSdkLogic.class.getDeclaredField("floatManager");
        floatManager.setAccessible(true);
        floatManager.set(null, null);
        Field countDown = CountDownHelper.class.getDeclaredField("running");
        countDown.setAccessible(true);
        countDown.set(null, null);
        CleanupManager.getInstance().cleanUp();
        SessionTracker.getInstance().stop("");
        PayTask.setResultStatus("6001");
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers come from worker threads). */
    public static void waitFor(BooleanSupplier condition) {
        // A 10 second deadline; each round idles the main looper, then sleeps 10 ms so worker
        // threads can post their answers.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs work posted just as the condition became true, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void waitForCallback(String call) {
        waitFor(() -> callbacks.contains(call));
    }

    /** The dialog showing now, of that class. */
    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T showing(Class<T> type) {
        // Idling first lets dialogs shown by posted work count as the latest.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Fails if the latest dialog has another class or is dismissed; the message names what is
        // there.
        if (!type.isInstance(dialog) || !dialog.isShowing()) {
            fail("showing " + dialog.getClass().getSimpleName() + (dialog.isShowing() ? "" : " (dismissed)") + ", not " + type.getSimpleName());
        }
        return (T) dialog;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Dialog dialog, String id) {
        // The id is looked up by name through ResourceUtil; the assert message is that name.
        V view = (V) dialog.findViewById(ResourceUtil.getId(dialog.getContext(), id));
        assertNotNull(id, view);
        return view;
    }

    public static void click(Dialog dialog, String id) {
        view(dialog, id).performClick();
        // Idling runs whatever the click handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Dialog dialog, String id, String text) {
        // Sets the text without idling; the next click idles.
        TestHost.<EditText>view(dialog, id).setText(text);
    }

    public String string(String name) {
        return activity.getString(ResourceUtil.getString(activity, name));
    }

    /** The float ball in the activity's decor view, or null. */
    public View floatBall() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Only the decor view's direct children are searched.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BaseFloatDailog) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    /** mInit, then the notice's close: init ends in onInitSuccess. */
    public void init() {
        platform.mInit(activity);
        // Init finishes only once the notice is closed.
        click(showing(com.dy.dysdklib.dialog.NoticeDialog.class), "close_btn");
        waitForCallback("onInitSuccess");
    }

    /** Fills the showing LoginDialog and logs in; the host hears the given call. */
    public void logIn(String name, String password, String call) {
        LoginDialog login = showing(LoginDialog.class);
        type(login, "account_input", name);
        type(login, "password_input", password);
        click(login, "btn_login");
        waitForCallback(call);
    }

    @Override
    public String toString() {
        // Gives, e.g., "[onInitSuccess, onLoginSuccess]", the form the tests compare against.
        return Arrays.toString(callbacks.toArray());
    }
}
