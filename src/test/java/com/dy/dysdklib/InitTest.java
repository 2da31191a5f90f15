/*
 * Tests SDK initialisation. mInit shows a notice dialog loading the server's notice page. Closing
 * it checks the network, fetches settings such as float_switch and the version, and compares
 * versions. A newer server version opens an update dialog; its download and install go through the
 * install-permission request, which is answered on mOnResume once installs are allowed. The tests
 * also cover init failures, storing the oaid and advertising id, and login, pay and role reports
 * made before init completes. Server answers are set through host.server.settings before mInit.
 */
package com.dy.dysdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Environment;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.dy.dysdklib.config.ApiUrls;
import com.dy.dysdklib.dialog.NoticeDialog;
import com.dy.dysdklib.dialog.UpdateAppDialog;
import com.dy.dysdklib.helper.GameSdkLogic;
import com.dy.dysdklib.util.DeviceInfo;
import com.dy.dysdklib.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class InitTest {
    private TestHost host;

    @Before
    public void setUp() throws Exception {
        host = new TestHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void initShowsNoticeThenChecksVersion() {
        host.server.settings.put("float_switch", "1");
        host.platform.mInit(host.activity);
        NoticeDialog notice = TestHost.showing(NoticeDialog.class);
        WebView page = TestHost.view(notice, "webview");
        // The notice page URL is the API base URL followed by notice.
        assertEquals(host.server.baseUrl() + "notice", shadowOf(page).getLastLoadedUrl());

        TestHost.click(notice, "close_btn");
        host.waitForCallback("onInitSuccess");
        assertTrue(GameSdkLogic.checkInit);
        // The server's float_switch is copied into stored settings once init succeeds.
        assertEquals("1", SpUtil.get(host.activity, "float_switch", ""));
        assertEquals("[onInitSuccess]", host.toString());
    }

    /** Closes the notice of a new mInit while the server offers a newer version. */
    private UpdateAppDialog update(String force) {
        host.server.settings.put("version", "1.0.0.1");
        host.server.settings.put("url", host.server.baseUrl() + "download/update.apk");
        host.server.settings.put("force", force);
        host.platform.mInit(host.activity);
        TestHost.click(TestHost.showing(NoticeDialog.class), "close_btn");
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        return TestHost.showing(UpdateAppDialog.class);
    }

    @Test
    public void newerVersionMaySkipUpdateOnlyWhenForced() {
        UpdateAppDialog dialog = update("0");
        // With force "0" the skip button stays hidden and init is not yet complete.
        assertEquals(View.GONE, TestHost.view(dialog, "btn_quick_reg").getVisibility());
        assertFalse(GameSdkLogic.checkInit);

        dialog = update("1");
        assertEquals(View.VISIBLE, TestHost.view(dialog, "btn_quick_reg").getVisibility());
        // With force "1" skipping dismisses the dialog and completes init with a single
        // onInitSuccess.
        TestHost.click(dialog, "btn_quick_reg");
        assertTrue(GameSdkLogic.checkInit);
        assertFalse(dialog.isShowing());
        assertEquals("[onInitSuccess]", host.toString());
    }

    @Test
    public void updateDownloadsAndInstallsOnceInstallIsAllowed() {
        // Mounted external storage lets the download be written under the external download
        // folder, which apk() reads back.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        UpdateAppDialog dialog = update("0");
        // With install permission granted, clicking update downloads at once and starts the
        // install intent.
        app.grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        TestHost.click(dialog, "btn_login");
        ProgressDialog progress = assertInstalled(app, null);

        app.denyPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // With it denied, the click opens unknown-sources settings for this package, as
        // requestInstallPermission does. The earlier progress dialog stays the latest dialog.
        TestHost.click(dialog, "btn_login");
        Intent settings = app.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + host.activity.getPackageName(), settings.getDataString());
        assertSame(progress, ShadowDialog.getLatestDialog());
        // Deleting the first download means the length check in the second assertInstalled proves
        // a fresh download.
        assertTrue(apk().delete());
        // Allowing installs and then resuming answers the request that was left waiting. It
        // downloads again with a new progress dialog and starts the install.
        shadowOf(host.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        host.platform.mOnResume();
        assertInstalled(app, progress);
    }

    /** The download with a new progress dialog, then the install intent for the saved file. */
    private ProgressDialog assertInstalled(ShadowApplication app, ProgressDialog before) {
        TestHost.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent install = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent points at a content URI under the app's .provider authority rather
        // than a file path. The saved file must hold the full 4096 bytes.
        assertEquals("content://" + host.activity.getPackageName() + ".provider/download/update.apk", install.getDataString());
        assertEquals(4096, apk().length());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        return (ProgressDialog) ShadowDialog.getLatestDialog();
    }

    private static File apk() {
        return new File(Environment.getExternalStorageDirectory(), "download/update.apk");
    }

    @Test
    public void initFailsWithoutNetworkServerOrVersionAnswer() {
        // The first host.init succeeds, so each later failure adds to an onInitSuccess already in
        // the list.
        host.init();
        ConnectivityManager connectivity = (ConnectivityManager) host.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        host.platform.mInit(host.activity);
        NoticeDialog notice = TestHost.showing(NoticeDialog.class);
        // Losing the network while the notice shows makes closing it fail init with a network
        // message and dismiss the notice.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestHost.click(notice, "close_btn");
        assertFalse(notice.isShowing());
        assertEquals("[onInitSuccess, onInitFail 请检查您的网络]", host.toString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the base URL one path deeper, the answer comes back but init still fails.
        ApiUrls.BASE_URL = host.server.baseUrl() + "notice/";
        host.platform.mInit(host.activity);
        TestHost.click(TestHost.showing(NoticeDialog.class), "close_btn");
        host.waitForCallback("onInitFail 初始化失败");

        ApiUrls.BASE_URL = host.server.baseUrl();
        host.platform.mInit(host.activity);
        notice = TestHost.showing(NoticeDialog.class);
        // Stopping the host before closing makes the request itself fail. That shows a toast with
        // the failure text and leaves checkInit false.
        host.stop();
        TestHost.click(notice, "close_btn");
        host.waitForCallback("onInitFail 网络请求失败");
        assertFalse(GameSdkLogic.checkInit);
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
    }

    /** Play services' advertising id service, answering getId (code 1). */
    private static class AdIdService extends Binder {
        /**
         * volatile because the binder may read it on another thread while the test changes it.
         */
        volatile String id;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            reply.writeNoException();
            reply.writeString(id);
            return true;
        }
    }

    @Test
    public void initStoresOaidAndAdvertisingId() {
        AdIdService service = new AdIdService();
        service.id = "0123456789abcdef0123456789abcdef";
        // Registering this binder for the advertising-id intent lets the SDK's bind succeed under
        // Robolectric.
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.google.android.gms", "AdIdService"), service);
        host.platform.mInit(host.activity);
        // The oaid is stored during mInit with no wait, as 36 characters of lowercase hex digits
        // and dashes.
        assertTrue(SpUtil.get(host.activity, "oaid", "").matches("[0-9a-f-]{36}"));
        // The advertising id arrives asynchronously and is stored as googleid.
        TestHost.waitFor(() -> service.id.equals(SpUtil.get(host.activity, "googleid", "")));

        // With this id answered and an android id set, a new mInit stores the device id as
        // googleid instead of the answered id.
        service.id = "38400000-8cf0-11bd-b23e-10b96e40000d";
        Settings.Secure.putString(host.activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Read before mInit so the expected value is fixed before the asynchronous store.
        String deviceId = DeviceInfo.getInstance().getDeviceId(host.activity);
        host.platform.mInit(host.activity);
        TestHost.waitFor(() -> deviceId.equals(SpUtil.get(host.activity, "googleid", "")));
    }

    @Test
    public void loginPayAndRoleReportWaitForInit() {
        // Until the notice closes, login and pay fail with a please-initialise message and role
        // reports never reach the server. Closing the notice then reports onInitSuccess after
        // those failures.
        host.platform.mInit(host.activity);
        host.platform.mUserLogin(host.activity);
        HashMap<String, String> order = new HashMap<>();
        order.put("order_cch_data", "{\"product_id\":\"p1\",\"product_name\":\"60 gems\"}");
        order.put("money", "6");
        host.platform.mUserPay(host.activity, order);
        HashMap<String, String> role = new HashMap<>();
        role.put("role_id", "r1");
        host.platform.mRoleCreate(role);
        host.platform.mRoleEnterGame(role);
        TestHost.click(TestHost.showing(NoticeDialog.class), "close_btn");
        host.waitForCallback("onInitSuccess");
        assertEquals("[onLoginFail 请先初始化, onPayFail 渠道支付失败：请先初始化, onInitSuccess]", host.toString());
        assertNull(host.server.last("role"));
    }
}
