package com.mivilor.main.app.nativecms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The venue page against the store's stand-in: its floors, its coupons, its tabbed product floor.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueActivityTest {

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
    public void theVenueLinkShowsThePagesFloorsWithTheStoresProducts() throws Exception {
        Activity venue = open("yhd://venue?body={\"pid\":\"601\"}");
        assertEquals(VenueActivity.class, venue.getClass());
        android.view.View rv = venue.findViewById(com.mivilor.main.R.id.container);
        System.out.println("RV " + rv + " " + rv.getWidth() + "x" + rv.getHeight() + " shown " + rv.isShown() + " children " + ((android.view.ViewGroup) rv).getChildCount());
        for (android.view.View v = rv; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) System.out.println("P " + v + " h=" + v.getHeight() + " lp=" + (v.getLayoutParams() == null ? "" : v.getLayoutParams().height));
        android.view.View c0 = ((android.view.ViewGroup) rv).getChildAt(0); System.out.println("C0 " + c0 + " h=" + c0.getHeight());
        String text = shown(venue);
        assertTrue(text, text.contains("年货节会场"));
        assertTrue(text, text.contains("纯牛奶 250ml*24盒"));
    }
}
