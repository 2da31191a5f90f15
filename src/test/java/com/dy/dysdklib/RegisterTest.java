/*
 * Robolectric tests of the registration flows reached from LoginDialog: account registration,
 * one-click registration with and without storage permission, phone registration by SMS code,
 * binding a phone after login, and refused input. setUp runs init and mUserLogin, so each test
 * starts with LoginDialog showing and nothing saved. Successful paths end in assertSaved. It
 * checks that the current local login has the expected name and password, carries the server's
 * open id for that name, and matches the id and token in the first Bundle the host received.
 * Failing paths check the refusal toast, an unchanged server and a host that heard only
 * onInitSuccess.
 */
package com.dy.dysdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.db.User;
import com.dy.dysdklib.dialog.AccountRegisterDialog;
import com.dy.dysdklib.dialog.BindPhoneDialog;
import com.dy.dysdklib.dialog.LoginDialog;
import com.dy.dysdklib.dialog.OneClickRegistrationDialog;
import com.dy.dysdklib.dialog.PhoneRegisteAgreementDialog;
import com.dy.dysdklib.dialog.PhoneRegisterDialog;
import com.dy.dysdklib.dialog.UserAgreementDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Every code request uses this number, and the server keeps the sent code under it.
     */
    private static final String PHONE = "13800138000";
    private TestHost host;

    @Before
    public void setUp() throws Exception {
        host = new TestHost();
        host.init();
        // Each test begins at LoginDialog, as openAccountRegister and openOneClick expect.
        host.platform.mUserLogin(host.activity);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void accountRegistrationLogsInAndOffersBindPhone() {
        AccountRegisterDialog register = openAccountRegister();
        TestHost.type(register, "account_input", "player1");
        TestHost.type(register, "surepassword_input", "secret1");
        // Ticking the agreement box is required; accountRegistrationRefusalsAndAgreement shows
        // that without it the click only toasts.
        TestHost.click(register, "checkbox_xieyi");
        TestHost.click(register, "btn_reset_password");
        host.waitForCallback("onLoginSuccess");
        // BindPhoneDialog follows the login callback, so it is polled for.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindPhoneDialog);

        assertSaved("player1", "secret1");
        assertFalse(register.isShowing());
        BindPhoneDialog bind = TestHost.showing(BindPhoneDialog.class);
        assertEquals(host.string("hx_bind_phone_text"), TestHost.<TextView>view(bind, "title_bind").getText().toString());
        assertEquals("[onInitSuccess, onLoginSuccess]", host.toString());
    }

    @Test
    public void oneClickRegistrationSavesPictureThenLogsIn() {
        // With the permission granted, the dialog saves a picture of the credentials, seen below
        // as an insert into MediaStore images.
        shadowOf(host.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OneClickRegistrationDialog quick = openOneClick();
        String name = TestHost.<EditText>view(quick, "account_input").getText().toString();
        String password = TestHost.<EditText>view(quick, "password_input").getText().toString();
        // The generated name and password shown in the fields are the ones the server stored.
        assertEquals(host.server.user(name).get("password"), password);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(host.activity.getContentResolver()).getInsertStatements().get(0).getUri());
        // Login has not happened yet: it is delayed after the picture is saved.
        assertFalse(host.callbacks.contains("onLoginSuccess"));

        // Advancing the clock by 1.5 seconds lets the delayed login run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        host.waitForCallback("onLoginSuccess");
        assertSaved(name, password);
        TestHost.waitFor(() -> !quick.isShowing());
    }

    @Test
    public void oneClickWithoutStoragePermissionAsksThenLogsInAnyway() {
        OneClickRegistrationDialog quick = openOneClick();
        // Without the grant the dialog asks for WRITE_EXTERNAL_STORAGE and holds the login back.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(host.activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(host.callbacks.contains("onLoginSuccess"));

        // mOnResume moves the flow on after the permission request: it toasts that saving failed,
        // logs in anyway and inserts nothing.
        host.platform.mOnResume();
        assertEquals("由于缺少应用权限，保存账号密码到相册失败", ShadowToast.getTextOfLatestToast());
        host.waitForCallback("onLoginSuccess");
        assertTrue(shadowOf(host.activity.getContentResolver()).getInsertStatements().isEmpty());
        assertSaved(TestHost.<EditText>view(quick, "account_input").getText().toString(),
                TestHost.<EditText>view(quick, "password_input").getText().toString());
    }

    @Test
    public void phoneRegistrationWithCodeLogsIn() {
        PhoneRegisterDialog phone = openPhoneRegister();
        Button getCode = sendCode(phone);
        // Right after sending, the button is disabled with "60s" as its label.
        assertFalse(getCode.isEnabled());
        assertEquals("60s", getCode.getText().toString());
        // After 60 seconds of looper time the button is enabled again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals(host.string("hx_get_verify_code"), getCode.getText().toString());

        TestHost.type(phone, "code_input", host.server.code(PHONE));
        TestHost.type(phone, "password_input", "phonepw");
        TestHost.click(phone, "btn_reset_password");
        host.waitForCallback("onLoginSuccess");
        // The phone number itself becomes the username, so the server user is looked up by PHONE.
        assertSaved(PHONE, "phonepw");
        TestHost.waitFor(() -> !phone.isShowing());
        assertEquals(PHONE, host.server.user(PHONE).get("mobile"));
    }

    @Test
    public void bindPhoneAfterLoginStoresNewPassword() {
        // A user with an empty mobile; logging in as it leads to BindPhoneDialog.
        host.server.addUser("nophone", "oldpw", "");
        host.logIn("nophone", "oldpw", "onLoginSuccess");
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindPhoneDialog);

        BindPhoneDialog bind = TestHost.showing(BindPhoneDialog.class);
        sendCode(bind);
        TestHost.type(bind, "code_input", host.server.code(PHONE));
        TestHost.type(bind, "password_input", "newpw");
        TestHost.click(bind, "btn_reset_password");
        TestHost.waitFor(() -> !bind.isShowing());
        assertEquals(PHONE, host.server.user("nophone").get("mobile"));
        assertEquals("newpw", host.server.user("nophone").get("password"));
        // Binding also stores the new password in the local current login.
        assertEquals("newpw", DBhelper.QueryLoginData(host.activity).getPassword());
    }

    @Test
    public void accountRegistrationRefusalsAndAgreement() {
        host.server.addUser("taken", "other", "");
        AccountRegisterDialog register = openAccountRegister();
        TestHost.click(register, "register_xieyi");
        TestHost.click(TestHost.showing(UserAgreementDialog.class), "btn_back");
        // The reference is taken again from showing, so the rest of the test acts on the dialog
        // that is on top after back.
        register = TestHost.showing(AccountRegisterDialog.class);

        TestHost.type(register, "account_input", "taken");
        TestHost.type(register, "surepassword_input", "secret1");
        TestHost.click(register, "btn_reset_password");
        assertEquals(host.string("hx_useragreement"), ShadowToast.getTextOfLatestToast());
        // Without the box ticked no register request reaches the server.
        assertNull(host.server.last("register"));

        TestHost.click(register, "checkbox_xieyi");
        TestHost.click(register, "btn_reset_password");
        // With the box ticked, the server refuses the taken name; the dialog stays and nothing is
        // saved.
        TestHost.waitFor(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.isShowing());
        assertNull(DBhelper.QueryLoginData(host.activity));
        assertEquals("[onInitSuccess]", host.toString());
    }

    @Test
    public void phoneRegistrationRefusalsAndAgreement() {
        PhoneRegisterDialog phone = openPhoneRegister();
        TestHost.click(phone, "xieyi");
        TestHost.click(TestHost.showing(PhoneRegisteAgreementDialog.class), "btn_back");
        phone = TestHost.showing(PhoneRegisterDialog.class);

        TestHost.type(phone, "account_input", "12345");
        // A five-digit number is refused locally with hx_phone_err, and no send_code request is
        // made.
        TestHost.click(phone, "btn_get_code");
        assertEquals(host.string("hx_phone_err"), ShadowToast.getTextOfLatestToast());
        assertNull(host.server.last("send_code"));

        sendCode(phone);
        // Appending "1" makes the code one character longer, so it never matches.
        TestHost.type(phone, "code_input", host.server.code(PHONE) + "1");
        TestHost.type(phone, "password_input", "phonepw");
        TestHost.click(phone, "btn_reset_password");
        TestHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.isShowing());
        // No server user is created for the phone.
        assertNull(host.server.user(PHONE));
        assertEquals("[onInitSuccess]", host.toString());
    }

    private AccountRegisterDialog openAccountRegister() {
        TestHost.click(TestHost.showing(LoginDialog.class), "tv_userRegister");
        return TestHost.showing(AccountRegisterDialog.class);
    }

    private PhoneRegisterDialog openPhoneRegister() {
        // Phone registration is reached from the account register dialog's account_register link.
        TestHost.click(openAccountRegister(), "account_register");
        return TestHost.showing(PhoneRegisterDialog.class);
    }

    private OneClickRegistrationDialog openOneClick() {
        TestHost.click(TestHost.showing(LoginDialog.class), "btn_quick_reg");
        OneClickRegistrationDialog quick = TestHost.showing(OneClickRegistrationDialog.class);
        // The name field fills only after the server answers, so opening waits for it.
        TestHost.waitFor(() -> TestHost.<EditText>view(quick, "account_input").length() > 0);
        return quick;
    }

    /** Types the phone and asks for a code; returns the get-code button. */
    private Button sendCode(Dialog dialog) {
        TestHost.type(dialog, "account_input", PHONE);
        TestHost.click(dialog, "btn_get_code");
        // Waiting for the success toast means server.code(PHONE) is set by the time this returns.
        TestHost.waitFor(() -> host.string("hx_sending_success").equals(ShadowToast.getTextOfLatestToast()));
        return TestHost.view(dialog, "btn_get_code");
    }

    /** The account is saved as the current login, and the host got its open_id and token. */
    private void assertSaved(String name, String password) {
        User user = DBhelper.QueryLoginData(host.activity);
        assertEquals(name, user.getUsername());
        assertEquals(password, user.getPassword());
        assertEquals(host.server.user(name).get("open_id"), user.getId());
        // bundles.get(0) is the first Bundle the host received, which on these paths is the login
        // result.
        assertEquals(user.getId(), host.bundles.get(0).getString("user_id"));
        assertEquals(user.getToken(), host.bundles.get(0).getString("token"));
    }
}
