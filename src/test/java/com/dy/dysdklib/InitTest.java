package com.dy.dysdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dy.dysdklib.dialog.NoticeDialog;
import com.dy.dysdklib.helper.GameSdkLogic;
import com.dy.dysdklib.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(host.server.baseUrl() + "notice", shadowOf(page).getLastLoadedUrl());

        TestHost.click(notice, "close_btn");
        host.waitForCallback("onInitSuccess");
        assertTrue(GameSdkLogic.checkInit);
        assertEquals("1", SpUtil.get(host.activity, "float_switch", ""));
        assertEquals("[onInitSuccess]", host.toString());
    }
}
