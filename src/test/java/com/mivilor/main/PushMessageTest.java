package com.mivilor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.PushServer;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A push message: the push client that the app starts logs the device in at the push server's
 * stand-in, the message handed to the server reaches the app, which posts it as a notification
 * with its title; pressing it opens the screen the message links to.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private StartHost host;
    private StoreServer server;
    private PushServer push;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
        push = host.startPushServer();
        host.runServices();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aMessageIsPostedWithItsTitleAndOpensItsLink() throws Exception {
        push.send("1", "新品上架", "坚果礼盒今日上架", "yhd://flashbuyhome", "{\"taskId\":5001}");
        host.pressWhenShown(Arrays.asList("新品上架"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);

        assertTrue(push.received().toString(), push.received().toString().contains("login of dt"));
        NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        StringBuilder posted = new StringBuilder();
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            posted.append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('|');
        }
        assertTrue(posted.toString(), posted.toString().contains("新品上架: 坚果礼盒今日上架|"));
        // Pressed: the open is counted and the linked screen shows.
        assertEquals("com.mivilor.main.app.flashbuy.FlashBuyHomeActivity", host.top().getClass().getName());
        assertTrue(server.received().contains("POST /mobileservice/messageStatistics"));
    }
}
