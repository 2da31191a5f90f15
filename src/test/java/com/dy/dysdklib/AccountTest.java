/*
 * Robolectric tests that drive the SDK platform through TestHost against a local test server
 * holding one registered user. They cover logout, account switch, payment through the payment
 * library's PayTask, and role reports. Each test logs in, calls a platform method, then checks
 * three things: the callbacks the host recorded (its toString lists them in order), the requests
 * the server last received, and the stored login state. setUp registers the user and keeps its
 * open id for comparing with requests; tearDown stops the host.
 */
package com.dy.dysdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.dialog.LoginDialog;
import com.dy.dysdklib.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private TestHost host;
    private String openId;

    @Before
    public void setUp() throws Exception {
        host = new TestHost();
        openId = host.server.addUser("player1", "secret1", "13800000000");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Initialises, opens the login dialog, then logs in as the registered user expecting
     * onLoginSuccess. Init must come first; InitTest shows login failing before init finishes.
     */
    private void initAndLogIn() {
        host.init();
        host.platform.mUserLogin(host.activity);
        host.logIn("player1", "secret1", "onLoginSuccess");
    }

    /**
     * Builds a pay request with fixed order and role fields. A null cchData leaves order_cch_data
     * out, which makes the pay fail before any request reaches the server.
     */
    private HashMap<String, String> order(String money, String cchData) {
        HashMap<String, String> map = new HashMap<>();
        map.put("money", money);
        map.put("order_no_m", "cp-1");
        map.put("role_id", "r1");
        map.put("role_name", "hero");
        map.put("server_id", "s1");
        map.put("server_name", "server one");
        if (cchData != null) {
            map.put("order_cch_data", cchData);
        }
        return map;
    }

    /**
     * Role report fields where only the level varies, so assertRole can tell successive reports
     * apart.
     */
    private HashMap<String, String> role(String level) {
        HashMap<String, String> map = new HashMap<>();
        map.put("role_id", "r1");
        map.put("role_level", level);
        map.put("role_name", "hero");
        map.put("role_vip", "2");
        map.put("server_id", "s1");
        map.put("server_name", "server one");
        return map;
    }

    private static final String PRODUCT = "{\"product_id\":\"p60\",\"product_name\":\"60 gems\"}";

    @Test
    public void logoutEndsTheLoginAndOffersLoginDialog() {
        host.server.settings.put("float_switch", "1");
        initAndLogIn();
        // With float_switch on from the server settings, the float ball shows after login.
        assertEquals(View.VISIBLE, host.floatBall().getVisibility());

        // Logout hides the ball, stores loginsuccess as "false", clears the saved login and shows
        // the login dialog.
        host.platform.mUserLogout(host.activity);
        TestHost.showing(LoginDialog.class);
        assertEquals(View.GONE, host.floatBall().getVisibility());
        assertEquals("false", SpUtil.get(host.activity, "loginsuccess", ""));
        assertNull(DBhelper.QueryLoginData(host.activity));

        // A second logout adds no callback: the list still holds a single onLogoutSuccess.
        host.platform.mUserLogout(host.activity);
        assertEquals("[onInitSuccess, onLoginSuccess, onLogoutSuccess]", host.toString());
        host.platform.mUserLogin(host.activity);
        TestHost.showing(LoginDialog.class);
    }

    @Test
    public void switchReportsTheNextLoginAsASwitch() {
        initAndLogIn();
        host.platform.mUserSwitch(host.activity);
        assertNull(DBhelper.QueryLoginData(host.activity));
        host.logIn("player1", "secret1", "onSwitchAccountSuccess");
        assertEquals("[onInitSuccess, onLoginSuccess, onLogoutSuccess, onSwitchAccountSuccess]", host.toString());
    }

    @Test
    public void payCreatesTheOrderAndPaysItWithAlipay() {
        initAndLogIn();
        // Before any result status is set, the payment ends as cancel, which appears in the fail
        // message. The server has still received the order, with the open id, the amount from
        // money and the product id parsed from order_cch_data.
        host.platform.mUserPay(host.activity, order("6", PRODUCT));
        host.waitForCallback("onPayFail 渠道支付失败：cancel");
        Map<String, String> pay = host.server.last("pay");
        assertEquals(openId, pay.get("open_id"));
        assertEquals("6", pay.get("amount"));
        assertEquals("p60", pay.get("product_id"));

        // Status "9000" makes the same order report onPaySuccess.
        PayTask.setResultStatus("9000");
        host.platform.mUserPay(host.activity, order("6", PRODUCT));
        host.waitForCallback("onPaySuccess");
    }

    @Test
    public void roleReportsReachTheServer() {
        initAndLogIn();
        // Per the assertions, operate_type is "0" for role creation and "1" for entering the game,
        // upgrading and updating.
        host.platform.mRoleCreate(role("1"));
        assertRole("1", "0");
        host.platform.mRoleEnterGame(role("2"));
        assertRole("2", "1");
        host.platform.mRoleUpgrade(role("3"));
        assertRole("3", "1");
        host.platform.mRoleUpdate(role("4"));
        assertRole("4", "1");
    }

    private void assertRole(String level, String operateType) {
        // Role reports arrive asynchronously, so this waits until the server's latest report
        // carries this level before checking its fields.
        TestHost.waitFor(() -> host.server.last("role") != null && level.equals(host.server.last("role").get("role_level")));
        Map<String, String> role = host.server.last("role");
        assertEquals(openId, role.get("open_id"));
        assertEquals(operateType, role.get("operate_type"));
        assertEquals("hero", role.get("role_name"));
        assertEquals("s1", role.get("server_id"));
    }

    @Test
    public void switchWithoutLoginEndsQuietlyAndRefusedPaysFail() {
        host.init();
        Dialog before = ShadowDialog.getLatestDialog();
        // A switch with no login shows no new dialog, sends nothing and adds no callback.
        host.platform.mUserSwitch(host.activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals("[onInitSuccess]", host.toString());

        host.platform.mUserLogin(host.activity);
        host.logIn("player1", "secret1", "onLoginSuccess");
        host.platform.mUserLogout(host.activity);
        // After logout, two pays fail without any request. The first lacks order_cch_data. The
        // second's money "6.00" fails number parsing, as the NumberFormatException text in its
        // message shows.
        host.platform.mUserPay(host.activity, order("6", null));
        host.platform.mUserPay(host.activity, order("6.00", PRODUCT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.server.last("pay"));
        // A well-formed order does reach the server, then fails because no account is logged in.
        host.platform.mUserPay(host.activity, order("6", PRODUCT));
        host.waitForCallback("onPayFail 渠道支付失败：未登录");
        assertNotNull(host.server.last("pay"));
        assertEquals("[onInitSuccess, onLoginSuccess, onLogoutSuccess, onPayFail 渠道支付失败：缺少order_cch_data, "
                + "onPayFail 渠道支付失败：For input string: \"6.00\", onPayFail 渠道支付失败：未登录]", host.toString());
    }
}
