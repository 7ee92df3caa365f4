/*
 * Opens the CMS activity through a StartHost that starts a stub store server, then gathers the
 * page's texts from its view tree. One test passes a numeric view id and expects the session's
 * title, time, products and sold-out label, with one product absent. The other passes no view id
 * and expects the page to finish during onCreate without asking the server for the view.
 */
package com.mivilor.main.groupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older CMS activity page as the push poll's notice opens it (by class, with the view id of
 * the push's promotion), against the store's stand-in: its sessions and their products.
 */
@RunWith(RobolectricTestRunner.class)
public class CmsNativeActivityTest {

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

    private Activity open(Intent intent) throws Exception {
        host.open(intent);
        // The second argument is an absolute deadline, 20 seconds from now.
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        return host.top();
    }

    @Test
    public void aPushedViewShowsTodaysSessionWithItsProducts() throws Exception {
        Intent intent = new Intent(host.app, CmsNativeActivity.class);
        // The id is put as a Long, so the extra is stored as a long rather than a string.
        intent.putExtra("view_id", Long.valueOf("661"));
        Activity page = open(intent);
        assertEquals(CmsNativeActivity.class, page.getClass());
        // All texts in the window's view tree, joined into one string that each assertion searches
        // and prints on failure.
        String text = StartHost.join(StartHost.texts(page.getWindow().getDecorView()));
        assertTrue(text, text.contains("整点抢购"));
        assertTrue(text, text.contains("0:00 开抢中"));
        assertTrue(text, text.contains("纯牛奶 250ml*24盒"));
        assertTrue(text, text.contains("混合坚果 750g"));
        assertTrue(text, text.contains("已售完"));
        assertFalse(text, text.contains("进口橄榄油 1L"));
    }

    /** Android skips start and resume of a page that finishes in onCreate: only create runs. */
    @Test
    public void aPushWhosePromotionIdIsNoNumberClosesThePageUnasked() throws Exception {
        ActivityController<CmsNativeActivity> page =
                Robolectric.buildActivity(CmsNativeActivity.class, new Intent(host.app, CmsNativeActivity.class)).create();
        host.runUntilQuiet(500L, System.currentTimeMillis() + 5000L);
        assertTrue(page.get().isFinishing());
        // The server's record of requests must not include getMobileViewById, so no view was
        // fetched.
        assertFalse(server.received().toString(), server.received().toString().contains("getMobileViewById"));
        // Destroys the half-started activity before the host stops.
        page.destroy();
    }
}
