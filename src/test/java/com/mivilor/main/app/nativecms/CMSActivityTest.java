/*
 * Opens the CMS special-topic page by its link against the local store server and checks its
 * joined texts and the requests the server received. One test changes the default locale and
 * restores it in finally, so later tests in the same JVM keep the locale they started with.
 */
package com.mivilor.main.app.nativecms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * The CMS activity page against the store's stand-in: a view's sections and its column's products.
 */
@RunWith(RobolectricTestRunner.class)
public class CMSActivityTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stopServer() {
        host.stop();
    }

    private Activity open(String link) throws Exception {
        host.open(StartHost.linkIntent(link));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertNotNull("no screen showed", host.top());
        return host.top();
    }

    private static String shown(Activity activity) {
        return StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void aSpecialTopicsViewShowsItsColumnsProducts() throws Exception {
        Activity page = open("yhd://special_topic?body={\"title\":\"年货专场\",\"promotionId\":\"651\"}");
        assertEquals(CMSActivity.class, page.getClass());
        String text = shown(page);
        // The column title, the product name and the price sit next to each other in the joined
        // text, so the column's products are shown under it in that order.
        assertTrue(text, text.contains("年货必买 | 纯牛奶 250ml*24盒 | ￥59.9"));
        assertTrue(text, text.contains("东北大米 5kg | ￥39.8"));
        assertTrue(server.received().contains("GET /mobileservice/getCmsColumnDetail"));
    }

    @Test
    public void onADeviceThatWritesDecimalCommasTheColumnStillShowsItsProducts() throws Exception {
        // The German locale writes decimals with a comma, so a price formatted with the default
        // locale would read 39,8. The product must still show "￥39.8".
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            String text = shown(open("yhd://special_topic?body={\"title\":\"年货专场\",\"promotionId\":\"651\"}"));
            assertTrue(text, text.contains("东北大米 5kg | ￥39.8"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theHomesTopicWithoutAViewShowsItsTitleAndAsksForNothing() throws Exception {
        // The window's whole text is exactly the title, so no section renders, and the server log
        // shows the view was never requested.
        Activity page = open("yhd://special_topic?body={\"title\":\"年货专场\",\"from\":\"home\"}");
        assertEquals("年货专场", shown(page));
        assertFalse(server.received().contains("GET /mobileservice/getMobileViewById"));
    }
}
