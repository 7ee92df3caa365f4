package com.mivilor.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.stubserver.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The launch: the launcher activity, through the app's own home URL, to the home screen, which
 * shows the promotion floors and products that the store's stand-in served for this client.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void theLauncherOpensTheHomeScreenShowingWhatTheServerServed() throws Exception {
        StartHost host = new StartHost(System.out);
        StoreServer server = host.startServer();
        try {
            host.installSignature();
            // The person at the device goes on past the warning that this build isn't the
            // official one.
            host.pressWhenShown(Arrays.asList("继续使用"));
            Intent launcher = host.launcherIntent();
            assertEquals("com.mivilor.main.LoadingActivity", launcher.getComponent().getClassName());

            host.open(launcher);
            host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);

            Activity home = host.top();
            assertNotNull("no screen showed", home);
            assertEquals("com.mivilor.main.app.home.HomeActivity", home.getClass().getName());
            String shown = StartHost.join(StartHost.texts(home.getWindow().getDecorView()));
            assertTrue(shown, shown.contains("食品饮料"));
            assertTrue(shown, shown.contains("纯牛奶 250ml*24盒"));
            assertTrue(server.received().contains("POST /mobileservice/getAppLaunchData"));
            assertTrue(server.received().contains("POST /mobileservice/getPrecisionHomePageADV3"));
            // The launch data's home switch (index_interface 1) reaches the home screen, which then
            // takes its products in one call.
            assertTrue(server.received().contains("POST /mobileservice/loadPmsProducts"));
        } finally {
            host.stop();
        }
    }
}
