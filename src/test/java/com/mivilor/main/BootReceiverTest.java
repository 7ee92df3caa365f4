/*
 * Seeds the reminder store with one future and one past reminder and sends BOOT_COMPLETED. It then
 * checks the alarm that was set, what is left in the store, and the notification posted when the
 * alarm starts the service.
 */
package com.mivilor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mivilor.util.TimeBuyReminderStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * After a reboot the alarms are gone: the boot receiver, sent BOOT_COMPLETED, sets a stored
 * time-buy reminder's alarm again, and drops one whose time has passed; at its time the alarm has
 * the app's service post the reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fills DailyNotifyInfo's fields the way the store keeps a reminder: url holds the day, size
     * the trigger time in milliseconds, and version the message.
     */
    private static DailyNotifyInfo reminder(String day, long at, String message) {
        DailyNotifyInfo info = new DailyNotifyInfo();
        info.setUrl(day);
        info.setSize(at);
        info.setVersion(message);
        return info;
    }

    @Test
    public void bootSetsAStoredReminderAgainAndItPostsAtItsTime() {
        // One hour ahead (3,600,000 ms), so this reminder is still due after the boot.
        long inAnHour = System.currentTimeMillis() + 3600000L;
        TimeBuyReminderStore store = new TimeBuyReminderStore(app);
        store.insert(reminder("2026-05-20", inAnHour, "坚果礼盒仅售59元，即将开始！"));
        // A minute in the past; the count check below shows the receiver drops it.
        store.insert(reminder("2026-05-01", System.currentTimeMillis() - 60000L, "已过的提醒"));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast only queues the receiver on the main looper, so idling the looper is what
        // runs it.
        shadowOf(Looper.getMainLooper()).idle();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(inAnHour, alarm.getTriggerAtMs());
        // getNextScheduledAlarm removed the single alarm, so an empty queue means the past
        // reminder got no alarm.
        assertEquals(null, shadowOf(alarms).peekNextScheduledAlarm());
        // Only the future reminder is still stored.
        assertEquals(1, store.getAll().size());

        // At its time the alarm starts the app's service, which posts the reminder.
        Intent started = new Intent(shadowOf(alarm.operation).getSavedIntent());
        // Calling create and then startCommand with start id 1 runs the service as the alarm
        // would.
        Robolectric.buildService(ThestoreService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        // The notification's title is the reminder's message.
        assertEquals("坚果礼盒仅售59元，即将开始！", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification opens the detail activity in the home package.
        assertTrue(shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName()
                .endsWith("home.DatingDetailActivity"));
    }
}
