package com.mivilor.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mivilor.main.R;
import com.mivilor.main.UpdateInfo;
import com.mivilor.main.product.ProductSummary;

/**
 * The time-buy reminders under the name the older TimeBuyNotifyService uses: the same store, whose
 * reminder it deletes by its key once shown, and the daily product's notification, which opens
 * the product that the reminder was set for (its id kept as NOTIFY_PRODUCTID).
 */
public class TimeBuyManager extends TimeBuyReminderStore {

    public TimeBuyManager(Context context) {
        super(context);
    }

    public void deleteById(String id) {
        delete(id);
    }

    /** Posts "每日惠提醒" with the reminder's message (its path). */
    public static void showTimeBuyNotification(Context context, UpdateInfo info) {
        SharedPreferences sp = context.getSharedPreferences("com.mivilor.version_preferences", Context.MODE_PRIVATE);
        Intent intent = new Intent(context, ProductSummary.class);
        intent.putExtra("PRODUCT_ID", sp.getLong("NOTIFY_PRODUCTID", 0));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification();
        notification.icon = R.drawable.stat_notify_icon;
        notification.tickerText = info.getPath();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.setLatestEventInfo(context, "每日惠提醒", info.getPath(), pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((info.getName() + info.getSize()).hashCode(), notification);
    }
}
