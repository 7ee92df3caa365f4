package com.mivilor.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.home.CmsHomeFragment;
import com.mivilor.main.app.search.SearchResultActivity;
import com.mivilor.main.app.web.RedpacketsActivity;
import com.mivilor.main.core.util.FloatWindowUtil;

import com.mivilor.stubserver.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;

/**
 * The launch: the launcher activity, through the app's own home URL, to the home screen, which
 * shows the promotion floors and products that the store's stand-in served for this client.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The picture a shown card of the home is bound to. */
    private static String picture(Activity home, int id) {
        View card = home.findViewById(id);
        assertTrue(card.isShown());
        return ((CmsHomeFragment.DataHolder) card.getTag()).itemData.getBannerPicture();
    }

    /** Runs the host until the screen shows on top, through its pauses of quietMs, or ms pass. */
    private static void runUntilOnTop(StartHost host, Class<? extends Activity> screen, long quietMs, long ms) throws Exception {
        long deadline = System.currentTimeMillis() + ms;
        while (!screen.isInstance(host.top()) && System.currentTimeMillis() < deadline) {
            host.runUntilQuiet(quietMs, deadline);
        }
    }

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
            // Its floors' pictures, in the template they fit: 食品饮料's two side by side, 家居日用's one.
            assertTrue(picture(home, R.id.big_image1).endsWith("/img/floor-201-1.png"));
            assertTrue(picture(home, R.id.big_image2).endsWith("/img/floor-201-2.png"));
            assertTrue(picture(home, R.id.big_image).endsWith("/img/floor-202-1.png"));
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

    @Test
    public void aGuessYouLikeProductsCategoryTagOpensThatCategorysList() throws Exception {
        StartHost host = new StartHost(System.out);
        host.startServer();
        try {
            host.installSignature();
            // 东北大米's tag, the first 粮油 of 猜你喜欢 (the olive oil's 粮油 is another category).
            host.pressWhenShown(Arrays.asList("继续使用", "先逛逛", "粮油"));
            host.open(host.launcherIntent());
            // A pause of the home's loading (the launch screen's wait, its calls) is not its end.
            runUntilOnTop(host, SearchResultActivity.class, 3000L, 90000L);
            assertEquals("com.mivilor.main.app.search.SearchResultActivity", host.top().getClass().getName());
            host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
            String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
            assertTrue(shown, shown.startsWith("东北大米 5kg | ￥39.8 | "));
            assertFalse(shown, shown.contains("进口橄榄油 1L"));
        } finally {
            host.stop();
        }
    }

    @Test
    @Config(shadows = ShadowPageWebView.class)
    public void theHomesRedPacketEntryCountsDownToTheRoundAndOpensItsGame() throws Exception {
        StartHost host = new StartHost(System.out);
        StoreServer server = host.startServer();
        try {
            // The floating windows an earlier test's app showed stay in the util's list: a new device.
            FloatWindowUtil.hide();
            host.installSignature();
            host.pressWhenShown(Arrays.asList("继续使用", "先逛逛"));
            host.open(host.launcherIntent());
            host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
            assertEquals("com.mivilor.main.app.home.HomeActivity", host.top().getClass().getName());

            // The launch's round starts within the minute: the home shows its entry, counting down.
            View entry = null;
            for (View window : ((ShadowWindowManagerImpl) Shadow.extract(host.app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
                entry = window.findViewById(R.id.count_down) != null ? window : entry;
            }
            assertNotNull("no red-packet entry", entry);
            assertTrue(((TextView) entry.findViewById(R.id.count_down)).getText().toString().trim().matches("[1-5]?[0-9]"));

            // When the round starts, the entry opens its game over the home.
            runUntilOnTop(host, RedpacketsActivity.class, 1000L, 90000L);
            assertTrue(String.valueOf(host.top()), host.top() instanceof RedpacketsActivity);
            host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
            assertTrue(server.received().contains("GET /h5/redpacket/game.html"));
        } finally {
            host.stop();
        }
    }
}
