/*
 * Checks application start-up and the generated data-binding mapper. Under Robolectric the running
 * application is MainApplication, whose first AppLog line reports the analytics init with its app
 * id and channel. Low memory, a UI-hidden trim and terminate each send an exit report carrying the
 * client id. Each of those callbacks runs against its own test server, whose URL replaces
 * ApiUrls.BASE_URL.
 */
package com.dy.dysdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.databinding.DataBinderMapper;
import android.view.View;

import com.dy.dysdklib.config.ApiUrls;
import com.veltevio.h5.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAnalyticsAndReportsExitOnMemoryAndTerminate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertEquals("init appId=123456 channel=huixuan", ShadowLog.getLogsForTag("AppLog").get(0).msg);

        List<Runnable> calls = Arrays.asList(app::onLowMemory,
                () -> app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN), app::onTerminate);
        // A fresh server per callback means last("exit") can only come from that one call.
        // Stopping it in finally frees the server even when an assertion fails.
        for (Runnable call : calls) {
            SdkServer server = SdkServer.start();
            ApiUrls.BASE_URL = server.baseUrl();
            try {
                call.run();
                TestHost.waitFor(() -> server.last("exit") != null);
                assertEquals("YOUR_CLIENT_ID", server.last("exit").get("client_id"));
            } finally {
                server.stop();
            }
        }
    }

    @Test
    public void dataBinderMapperBindsNoLayout() {
        DataBinderMapper mapper = new DataBinderMapperImpl();
        // No layouts are registered. Both getDataBinder forms return null, unknown or null layout
        // tags give id 0, BR id 0 maps to "_all", and the only dependency is the base-adapters
        // mapper.
        assertNull(mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), 1));
        assertNull(mapper.getDataBinder(null, new View[0], 1));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(0));
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof com.android.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
