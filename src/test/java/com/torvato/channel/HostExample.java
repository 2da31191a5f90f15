/*
 * A single Robolectric test that prints instead of asserting. The proxy callback prints each
 * method name with its arguments. After the lifecycle calls, the main looper is idled and the
 * newest dialog's class is printed. Its view tree is then walked to print its texts and loaded
 * pages.
 */
package com.torvato.channel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dy.dysdklib.config.ApiUrls;
import com.torvato.sdk.m.controller.PlatformCore;
import com.torvato.sdk.m.interfaces.PlatformCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import sdkserver.SdkServer;

/**
 * The start: does the TorvaTo host's part and no more. Robolectric creates MainApplication from
 * the manifest; the host builds the game's activity, creates the channel platform by the class
 * name in ChannelConfig, and calls mInit and the lifecycle calls. It prints what the SDK shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void start() throws Exception {
        SdkServer server = SdkServer.start();
        // BASE_URL is static, so the SDK's requests go to this local server.
        ApiUrls.BASE_URL = server.baseUrl();
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Field field = ChannelConfig.class.getDeclaredField("platformClass");
        field.setAccessible(true);
        PlatformCore platform = (PlatformCore) Class.forName((String) field.get(null)).getDeclaredConstructor().newInstance();
        platform.setPlatformCallBack((PlatformCallBack) Proxy.newProxyInstance(PlatformCallBack.class.getClassLoader(),
                new Class<?>[]{PlatformCallBack.class}, (proxy, method, args) -> {
                    // Arguments are printed with Arrays.toString, so Bundles appear through their
                    // own toString.
                    System.out.println("== host callback: " + method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));

        platform.mInit(game);
        platform.mOnStart();
        platform.mOnResume();
        // Idling runs work that init posted, so the dialog it shows exists before getLatestDialog.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== showing: " + dialog.getClass().getName());
        print(dialog.getWindow().getDecorView());
        server.stop();
    }

    /**
     * Walks the tree depth-first; WebView is tested before ViewGroup because WebView is itself a
     * ViewGroup, so only its URL is printed and its children are not walked.
     */
    private static void print(View view) {
        if (view instanceof WebView) {
            System.out.println("== page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            System.out.println("== text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
