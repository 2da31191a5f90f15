/*
 * Tests play-time tracking, the exit confirm dialog, direct game exit and the float ball. advance
 * moves the main looper's clock, so the play time in exit reports is exact in whole seconds. Each
 * test uses a host with one registered user whose open id is kept for comparing requests. login
 * drops any earlier onLoginSuccess, so a repeat login must record its own.
 */
package com.dy.dysdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dy.dysdklib.db.DBhelper;
import com.dy.dysdklib.dialog.CommomDialog;
import com.dy.dysdklib.helper.GameSdkLogic;
import com.dy.dysdklib.manager.LoginStateManager;
import com.dy.dysdklib.manager.SessionTracker;
import com.dy.dysdklib.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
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

    private void login() {
        // Drops an earlier onLoginSuccess so the login below has to add a new one.
        host.callbacks.remove("onLoginSuccess");
        host.platform.mUserLogin(host.activity);
        host.logIn("player1", "secret1", "onLoginSuccess");
    }

    private static void advance(int seconds) {
        // Runs every main-looper task due within that many seconds of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void exitGameConfirmReportsAndEndsLogin() {
        host.init();
        login();
        // Resuming starts play time. After 3 seconds, confirming exit reports play_time "3",
        // clears the login id and resets play time to 0.
        host.platform.mOnResume();
        advance(3);
        host.platform.mExitGame(host.activity);
        CommomDialog dialog = TestHost.showing(CommomDialog.class);
        assertEquals("您确定退出游戏吗？", TestHost.<TextView>view(dialog, "title").getText().toString());

        TestHost.click(dialog, "submit");
        host.waitForCallback("onExitGameSuccess");
        assertFalse(dialog.isShowing());
        assertEquals(openId, host.server.last("exit").get("open_id"));
        assertEquals("3", host.server.last("exit").get("play_time"));
        assertNull(LoginStateManager.getInstance().getLoginId());
        assertEquals(0, SessionTracker.getInstance().getPlayTime());
    }

    @Test
    public void resumeShowsFloatBallAndDestroyReportsPlayTime() {
        host.init();
        login();
        // The float ball is absent until a resume finds the switch on.
        assertNull(host.floatBall());
        SpUtil.put(host.activity, "float_switch", "1");
        host.platform.mOnResume();
        assertEquals(View.VISIBLE, host.floatBall().getVisibility());

        // 7 seconds pass while resumed, then 100 while paused. Only the resumed span counts, so
        // destroy reports play_time "7". Destroy also stores loginsuccess as "false" and removes
        // the ball.
        advance(7);
        host.platform.mOnPause();
        advance(100);
        host.platform.mOnDestroy();
        assertEquals("false", SpUtil.get(host.activity, "loginsuccess", ""));
        assertNull(host.floatBall());
        TestHost.waitFor(() -> host.server.last("exit") != null);
        assertEquals(openId, host.server.last("exit").get("open_id"));
        assertEquals("7", host.server.last("exit").get("play_time"));
    }

    @Test
    public void exitAndExitEndSavedLoginAndHideFloatBall() {
        host.server.settings.put("float_switch", "1");
        host.init();
        login();
        assertEquals(View.VISIBLE, host.floatBall().getVisibility());
        // Both the static exit and the instance Exit hide the ball asynchronously and clear the
        // saved login. The login in between restores both, so the second exit is checked from a
        // logged-in state.
        GameSdkLogic.exit(host.activity);
        TestHost.waitFor(() -> host.floatBall().getVisibility() == View.GONE);
        assertNull(DBhelper.QueryLoginData(host.activity));

        login();
        assertEquals(View.VISIBLE, host.floatBall().getVisibility());
        assertNotNull(DBhelper.QueryLoginData(host.activity));
        GameSdkLogic.getInstance().Exit(host.activity);
        TestHost.waitFor(() -> host.floatBall().getVisibility() == View.GONE);
        assertNull(DBhelper.QueryLoginData(host.activity));
        assertNull(LoginStateManager.getInstance().getLoginId());
    }

    @Test
    public void floatBallNeedsSwitchAndLoginAndExitCancelOrFailedReport() {
        host.init();
        SpUtil.put(host.activity, "float_switch", "1");
        host.platform.mOnResume();
        // The ball needs both a login and the switch on: first no login, then switch "0", and each
        // time it stays absent.
        assertNull("not logged in", host.floatBall());
        SpUtil.put(host.activity, "float_switch", "0");
        login();
        host.platform.mOnResume();
        assertNull("switch off", host.floatBall());

        host.platform.mExitGame(host.activity);
        CommomDialog dialog = TestHost.showing(CommomDialog.class);
        // Cancel closes the dialog, reports onExitGameFail and sends no exit request.
        TestHost.click(dialog, "cancel");
        assertEquals("onExitGameFail", host.callbacks.get(host.callbacks.size() - 1));
        assertFalse(dialog.isShowing());
        assertNull(host.server.last("exit"));

        // With the server stopped the exit report cannot be sent, yet confirming still reports
        // onExitGameSuccess.
        host.server.stop();
        host.platform.mExitGame(host.activity);
        TestHost.click(TestHost.showing(CommomDialog.class), "submit");
        host.waitForCallback("onExitGameSuccess");
    }
}
