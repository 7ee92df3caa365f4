/*
 * Seeds the version preferences with a pending reminder due now and starts TimeBuyNotifyService
 * twice. It then checks that exactly one notification went out, carrying the stored message and
 * product id, and that isNotify was cleared. The second start reads the flag the first start
 * turned off, which is why it posts nothing.
 */
package com.mivilor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The daily product's reminder that the older product page sets: started at its time, the service
 * posts it once, opening that product, and clears it, so a second start posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeBuyNotifyServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theReminderIsPostedOnceForItsProduct() {
        SharedPreferences prefs = app.getSharedPreferences("com.mivilor.version_preferences", Context.MODE_PRIVATE);
        // commit() stores all four values before the service is built, so the first start sees a
        // pending reminder for product 1001 timed at the current moment.
        prefs.edit().putBoolean("isNotify", true).putLong("DAILTY_PRODUCT_NOTIFY_TIME", System.currentTimeMillis())
                .putLong("NOTIFY_PRODUCTID", 1001L).putString("NOTIFY_MSG", "纯牛奶 250ml*24盒现在开抢！").commit();

        Robolectric.buildService(TimeBuyNotifyService.class, new Intent()).create().startCommand(0, 1);
        // A fresh service instance with start id 2; it shares the preferences and the notification
        // manager with the first.
        Robolectric.buildService(TimeBuyNotifyService.class, new Intent()).create().startCommand(0, 2);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("每日惠提醒", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("纯牛奶 250ml*24盒现在开抢！", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved Intent must carry the product id under PRODUCT_ID; the
        // default of 0 would show if the extra were absent.
        assertEquals(1001L, shadowOf(posted.get(0).contentIntent).getSavedIntent().getLongExtra("PRODUCT_ID", 0));
        assertFalse(prefs.getBoolean("isNotify", true));
    }
}
