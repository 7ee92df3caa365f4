package com.mivilor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * A network change: the app's service asks the store for its push informations (within the push
 * period the person set) and posts each; pressing one reports the open and opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushInformationPollTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
        host.runServices();
    }

    @After
    public void stop() {
        host.stop();
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aNetworkChangeFetchesThePushInformationAndItsNotificationOpensItsPage() throws Exception {
        // Pushes all day long.
        host.app.getSharedPreferences("com.mivilor.version_preferences", Context.MODE_PRIVATE).edit()
                .putString("STORE_PUSH_START_TIME", "0").putString("STORE_PUSH_END_TIME", "24").commit();
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);

        assertTrue(server.received().contains("POST /centralmobile/servlet/CentralMobileFacadeJsonServlet/getPushInformation"));
        StringBuilder pushes = new StringBuilder();
        for (Notification n : posted()) {
            if ("购物消息助手 ".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                pushes.append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('|');
            }
        }
        // A visitor gets the one for everyone, not the one about a user's order.
        assertEquals("限时特卖开场了，坚果零食低至5折|", pushes.toString());

        host.pressWhenShown(Arrays.asList("购物消息助手"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertTrue(server.received().contains("POST /centralmobile/servlet/CentralMobileFacadeJsonServlet/messageOpen"));
        assertEquals("com.mivilor.main.flashbuy.FlashHomeActivity", host.top().getClass().getName());
    }
}
