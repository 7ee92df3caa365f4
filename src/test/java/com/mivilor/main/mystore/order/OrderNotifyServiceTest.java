/*
 * Drives OrderNotifyService with a reminder intent against a signed-in local StoreServer, then
 * reads the notifications that Robolectric's NotificationManager recorded. remind() starts the
 * service, then waits until the server has received a new request. It then idles the main looper a
 * little longer so the reply can be handled and the notice posted. The test asserts the unpaid
 * notice and where it leads. It then changes the order's state on the server, clears the recorded
 * notices and reminds again, expecting nothing.
 */
package com.mivilor.main.mystore.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.stubserver.BackgroundCalls;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * An order's reminder, when it comes: the service asks the store for the order; one still waiting
 * to be paid gets the notice, which opens its detail; once the store has moved it on (paid) there
 * is no notice.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderNotifyServiceTest {

    /**
     * One context serves both the service intent and the notification service that is read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        // Kept in a field so the @After method can stop this test's server.
        server = SignInHelper.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The reminder of order 88001 comes, as its alarm starts the service. */
    private List<Notification> remind() throws InterruptedException {
        Intent reminder = new Intent(app, OrderNotifyService.class);
        // These extras stand for the alarm's data; the create time comes back word for word in the
        // notice text asserted below.
        reminder.putExtra("orderId", 88001L);
        reminder.putExtra("orderCreateTime", "2026-05-20 10:00");
        reminder.putExtra("notifyTimeMillis", System.currentTimeMillis());
        // startCommand(0, 1) passes no flags and start id 1, as a first start would.
        Robolectric.buildService(OrderNotifyService.class, reminder).create().startCommand(0, 1);
        // The request count before the start tells the loop below when the service's own request
        // has reached the server.
        int calls = server.received().size();
        long deadline = System.currentTimeMillis() + 5000L;
        // The loop polls every 50 ms for up to 5 s, and each pass idles the main looper by 50 ms
        // so main-thread callbacks run. If nothing arrives, it simply ends and the assertions
        // decide.
        while (System.currentTimeMillis() < deadline && server.received().size() == calls) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
        }
        // Seeing the request is not yet seeing the notice, so another 300 ms lets the reply be
        // processed and posted.
        Thread.sleep(300L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300L));
        // Returns every notice posted so far, not only new ones, which is why the test cancels all
        // before reminding a second time.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void anUnpaidOrderGetsItsNoticeAndAPaidOneNone() throws Exception {
        List<Notification> posted = remind();
        assertEquals(1, posted.size());
        assertEquals("订单待支付", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The order code in the text is not the 88001 the intent carried, so the text is built
        // from what the store returned.
        assertEquals("您于2026-05-20 10:00提交的订单612140001还未支付，请尽快支付",
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one the notice's PendingIntent would start when tapped.
        Intent detail = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88001L, detail.getLongExtra("ORDER_ID", 0));
        assertTrue(server.received().contains("POST /centralmobile/servlet/CentralMobileFacadeJsonServlet/getOrderDetailByOrderIdEx"));

        // The payment arrives at the store: the next reminder finds the order awaiting shipment.
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Changes the stored order's state on the server, so the service's next fetch sees the
        // order moved on.
        BackgroundCalls.changeOrderState(server, 88001L, 38);
        // After cancelAll, an empty list means the second reminder posted nothing.
        assertTrue(remind().isEmpty());
    }
}
