package com.mivilor.main.app.flashbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mivilor.main.core.service.ThestoreService;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * The flash-sale home from a link: the stand-in's running sessions with their time left, and a
 * reminder for a coming sale that is kept and posts its notification at the sale's start.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashBuyHomeTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stop() {
        host.stop();
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    @Test
    public void theHomeShowsTheRunningSessionsWithTheirTimeLeft() throws Exception {
        host.open(StartHost.linkIntent("yhd://flashbuyhome"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);

        String shown = shown();
        // The categories become tabs between the hot tab and the coming sales.
        assertTrue(shown, shown.startsWith("热卖推荐 | 食品生鲜 | 家居日用 | 即将上线"));
        // The milk session runs two days more, the one that has not begun is not listed.
        assertTrue(shown, shown.contains("6.3折起 | 券 | 仅1天"));
        assertFalse(shown, shown.contains("6折起"));
        assertTrue(server.received().contains("GET /mingpin/getNewFlashBuyList"));
    }

    @Test
    public void aFailedCategoryCallTakesTheSpinnerAway() throws Exception {
        server.stop();
        host.open(StartHost.linkIntent("yhd://flashbuyhome"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReminderForAComingSaleIsKeptAndItsNotificationPostedAtItsTime() throws Exception {
        host.pressWhenShown(Arrays.asList("即将上线", "开卖提醒"));
        host.open(StartHost.linkIntent("yhd://flashbuyhome"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        assertTrue(shown(), shown().contains("日  10点开卖 | 取消提醒 | 6折起"));

        // The alarm is set for the session's start, two hours after the stand-in's start.
        AlarmManager alarms = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        long inTwoHours = System.currentTimeMillis() + 2 * 3600000L;
        assertTrue(Math.abs(alarm.getTriggerAtMs() - inTwoHours) < 60000L);

        // The clock moves on to the sale's start and the host delivers the alarm (Robolectric keeps
        // the wall-clock alarm for the test to deliver): it starts the app's service, which posts
        // the notification.
        Intent started;
        while ((started = shadowOf(host.app).getNextStartedService()) != null) {
            // the services the launch started
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        shadowOf(alarms).fireAlarm(alarm);
        started = shadowOf(host.app).getNextStartedService();
        assertEquals(1, started.getIntExtra("command", 0));
        Robolectric.buildService(ThestoreService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        StringBuilder titles = new StringBuilder();
        for (Notification posted : shadowOf(nm).getAllNotifications()) {
            titles.append(posted.extras.getCharSequence(Notification.EXTRA_TITLE)).append('|');
        }
        assertTrue(titles.toString(), titles.toString().contains("坚果零食专场上架了|"));
    }
}
