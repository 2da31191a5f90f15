/*
 * Robolectric tests of the SDK's login paths, driven through the platform the way a game host
 * would drive them: password login, auto-login from a saved account, switching accounts, password
 * reset by SMS code, the saved-account picker, the agreement page and refused input. Each test
 * gets a fresh TestHost whose server already holds one user with MOBILE as its phone, and tearDown
 * stops that server. Helpers open the LoginDialog only after init has finished and seed the local
 * account database. They also check that the host heard exactly onInitSuccess and then
 * onLoginSuccess, with a Bundle carrying the seeded user's open id.
 */
package com.dy.dysdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.dialog.AgreementDialog;
import com.dy.dysdklib.dialog.AutomaticLandingDialog;
import com.dy.dysdklib.dialog.CommomDialog;
import com.dy.dysdklib.dialog.FindPassDialog;
import com.dy.dysdklib.dialog.LoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The seeded user's phone; the find-password flows send their code to it and read the code
     * back from the server.
     */
    private static final String MOBILE = "13800000000";
    private TestHost host;
    private String openId;

    @Before
    public void setUp() throws Exception {
        host = new TestHost();
        // addUser returns the open id that assertLoggedIn later expects as user_id in the login
        // Bundle.
        openId = host.server.addUser("alice", "pass1", MOBILE);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private LoginDialog loginDialog() {
        // Init must reach onInitSuccess before mUserLogin; with no current saved account the login
        // call shows LoginDialog, which showing enforces.
        host.init();
        host.platform.mUserLogin(host.activity);
        return TestHost.showing(LoginDialog.class);
    }

    private static String text(Dialog dialog, String id) {
        return TestHost.<TextView>view(dialog, id).getText().toString();
    }

    /**
     * The tests that pass false still get LoginDialog instead of AutomaticLandingDialog, so
     * UpdateData keeps the row stored but not picked as the current login.
     */
    private void saveAccount(String id, String name, String pass, boolean current) {
        User user = new User();
        user.setId(id);
        user.setUsername(name);
        user.setPassword(pass);
        user.setToken("t");
        DBhelper.InsertDate(host.activity, user);
        if (!current) {
            DBhelper.UpdateData(host.activity, id);
        }
    }

    private boolean floatShown() {
        View ball = host.floatBall();
        // A missing ball (null) means the float was never attached to the decor view; an attached
        // ball must also be VISIBLE.
        return ball != null && ball.getVisibility() == View.VISIBLE;
    }

    private void login(Dialog dialog, String name, String pass, String toast) {
        TestHost.type(dialog, "account_input", name);
        TestHost.type(dialog, "password_input", pass);
        TestHost.click(dialog, "btn_login");
        // The server answer arrives on a worker thread, so this polls until the latest toast is
        // the expected text.
        TestHost.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The first Bundle is the login result, and the callback list must be exactly init then login,
     * so an extra login or any fail callback breaks the check.
     */
    private void assertLoggedIn() {
        host.waitForCallback("onLoginSuccess");
        Bundle answer = host.bundles.get(0);
        assertEquals(openId, answer.getString("user_id"));
        assertFalse(answer.getString("token").isEmpty());
        assertEquals("", answer.getString("from"));
        assertEquals("[onInitSuccess, onLoginSuccess]", host.toString());
    }

    @Test
    public void accountLoginReachesHostWithFloat() {
        // Server setting float_switch "1" turns the float ball on; autoLoginAfterThreeSeconds
        // leaves it unset and expects no ball.
        host.server.settings.put("float_switch", "1");
        LoginDialog dialog = loginDialog();
        host.logIn("alice", "pass1", "onLoginSuccess");

        assertLoggedIn();
        TestHost.waitFor(() -> !dialog.isShowing());
        // The account that logged in is now the current saved login.
        assertEquals("alice", DBhelper.QueryLoginData(host.activity).getUsername());
        assertTrue(floatShown());
    }

    @Test
    public void autoLoginAfterThreeSeconds() {
        saveAccount(openId, "alice", "pass1", true);
        host.init();
        host.platform.mUserLogin(host.activity);
        AutomaticLandingDialog dialog = TestHost.showing(AutomaticLandingDialog.class);
        assertEquals("alice", text(dialog, "user_account"));
        // No login request has reached the server yet: the auto-landing dialog waits before
        // logging in.
        assertNull(host.server.last("login"));

        // Advancing the main looper clock by 3 seconds fires the delayed auto-login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertLoggedIn();
        TestHost.waitFor(() -> !dialog.isShowing());
        assertFalse(floatShown());
    }

    @Test
    public void changeAccountStopsAutoLogin() {
        saveAccount(openId, "alice", "pass1", true);
        host.init();
        host.platform.mUserLogin(host.activity);
        TestHost.click(TestHost.showing(AutomaticLandingDialog.class), "change_accout");

        LoginDialog dialog = TestHost.showing(LoginDialog.class);
        // After the switch the account field is empty; the 3 seconds then pass with no login
        // request and the current login cleared, so the pending auto-login was cancelled.
        assertEquals("", text(dialog, "account_input"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(host.server.last("login"));
        assertNull(DBhelper.QueryLoginData(host.activity));
        assertEquals("[onInitSuccess]", host.toString());
    }

    @Test
    public void findPasswordThenLoginWithNewPassword() {
        TestHost.click(loginDialog(), "findpass");
        FindPassDialog find = TestHost.showing(FindPassDialog.class);
        TestHost.type(find, "account_input", MOBILE);
        TestHost.click(find, "btn_get_code");
        // code(MOBILE) stays null until the server has handled the send request, which runs
        // asynchronously.
        TestHost.waitFor(() -> host.server.code(MOBILE) != null);
        TestHost.type(find, "code_input", host.server.code(MOBILE));
        TestHost.type(find, "password_input", "pass2");
        TestHost.click(find, "btn_reset_password");

        TestHost.waitFor(() -> host.string("hx_reset_success").equals(ShadowToast.getTextOfLatestToast()));
        // The server now holds the new password, and logIn then finds a LoginDialog showing again
        // after the reset.
        assertEquals("pass2", host.server.user("alice").get("password"));
        host.logIn("alice", "pass2", "onLoginSuccess");
        assertLoggedIn();
    }

    @Test
    public void savedAccountsPickAndDelete() {
        saveAccount("u1", "bob", "bobpass", false);
        saveAccount("u2", "carol", "carolpass", false);
        LoginDialog dialog = loginDialog();

        // more_account opens a popup list of the saved accounts.
        TestHost.click(dialog, "more_account");
        ListView list = accountList();
        assertEquals(2, list.getCount());
        // Row order is not fixed: row is whichever position holds bob, e.g. 1 when position 0
        // holds carol.
        int row = ((User) list.getItemAtPosition(0)).getUsername().equals("bob") ? 0 : 1;
        list.getChildAt(row).performClick();
        // Runs the work the row click posted before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bob", text(dialog, "account_input"));
        assertEquals("bobpass", text(dialog, "password_input"));

        TestHost.click(dialog, "more_account");
        // The row's clear button asks for confirmation in a CommomDialog instead of deleting at
        // once.
        accountList().getChildAt(row).findViewById(host.activity.getResources()
                .getIdentifier("clear_account_btn", "id", host.activity.getPackageName())).performClick();
        CommomDialog ask = TestHost.showing(CommomDialog.class);
        assertEquals(host.string("hx_delete"), text(ask, "title"));
        TestHost.click(ask, "submit");
        assertFalse(ask.isShowing());
        // After submit only carol's row is left in the database.
        assertEquals(1, DBhelper.QueryData(host.activity).size());
        assertEquals("carol", DBhelper.QueryData(host.activity).get(0).getUsername());
    }

    private ListView accountList() {
        // Idling first lets the popup posted by the click appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(host.activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // Popup content gets no real layout pass here, and a ListView creates its row views during
        // layout, so without this measure and layout at 480x480 getChildAt returns null.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 480);
        return content.findViewById(host.activity.getResources().getIdentifier("pay_list", "id", host.activity.getPackageName()));
    }

    @Test
    public void agreementShowsPrivacyPage() {
        // The agreement dialog is shown directly, with no init or login first.
        AgreementDialog dialog = new AgreementDialog(host.activity);
        dialog.show();
        assertEquals(host.string("xieyi_contannt"), text(dialog, "title"));
        WebView page = TestHost.view(dialog, "webview");
        // The WebView is checked by the last URL it was asked to load.
        assertEquals("http://privacy.example/private_policy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void refusalsAreToastedAndNothingLogsIn() {
        LoginDialog dialog = loginDialog();
        // An empty form is refused locally with the hx_check_input toast.
        TestHost.click(dialog, "btn_login");
        assertEquals(host.string("hx_check_input"), ShadowToast.getTextOfLatestToast());
        TestHost.type(dialog, "account_input", "alice");
        TestHost.click(dialog, "btn_login");
        // A count of 2 shows that both clicks toasted: a missing password is refused the same way.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(host.string("hx_check_input"), ShadowToast.getTextOfLatestToast());
        // Neither refusal sent a login request to the server.
        assertNull(host.server.last("login"));

        // A wrong password and an unknown user each end in the server's refusal text; the dialog
        // stays up and nothing is saved.
        login(dialog, "alice", "wrong", "密码错误");
        login(dialog, "nobody", "pass1", "用户不存在");
        assertTrue(dialog.isShowing());
        assertNull(DBhelper.QueryLoginData(host.activity));

        TestHost.click(dialog, "findpass");
        FindPassDialog find = TestHost.showing(FindPassDialog.class);
        TestHost.type(find, "account_input", MOBILE);
        TestHost.click(find, "btn_get_code");
        TestHost.waitFor(() -> host.server.code(MOBILE) != null);
        // Always types a wrong code: "111111" when the sent code is "000000", otherwise "000000".
        TestHost.type(find, "code_input", host.server.code(MOBILE).equals("000000") ? "111111" : "000000");
        TestHost.type(find, "password_input", "pass2");
        TestHost.click(find, "btn_reset_password");
        TestHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed reset leaves the password unchanged, keeps FindPassDialog up and reports
        // nothing past init to the host.
        assertEquals("pass1", host.server.user("alice").get("password"));
        assertTrue(find.isShowing());
        assertEquals("[onInitSuccess]", host.toString());
    }
}
