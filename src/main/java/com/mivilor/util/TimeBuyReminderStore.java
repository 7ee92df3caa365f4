package com.mivilor.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivilor.main.DailyNotifyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The time-buy reminders the user has set, kept in a small database so that they outlive the
 * process and a reboot (BootReceiver schedules them again). A reminder is keyed by its url (the
 * buy date, or "isNotify" for the daily product), with the time it is due in size (epoch ms) and
 * the message in version. Its alarm has the app's service show the message as a notification at
 * that time; tapping it opens the day's time-buy page.
 */
public class TimeBuyReminderStore {

    private static final String DB_NAME = "time_buy_reminder.db";
    private static final String TABLE = "reminder";
    private static final String SERVICE = "com.mivilor.main.ThestoreService";
    private static final String DETAIL_SCREEN = "com.mivilor.main.home.DatingDetailActivity";

    private final Helper helper;

    public TimeBuyReminderStore(Context context) {
        helper = new Helper(context.getApplicationContext());
    }

    /** Every reminder, the one due first first. */
    public List<DailyNotifyInfo> getAll() {
        return read(null, null);
    }

    /** The reminders stored under this url. */
    public List<DailyNotifyInfo> query(String url) {
        return read("url = ?", new String[] { url });
    }

    /** Stores the reminder; one already stored under the same url is replaced. */
    public void insert(DailyNotifyInfo info) {
        ContentValues values = new ContentValues();
        values.put("url", info.getUrl());
        values.put("size", info.getSize());
        values.put("version", info.getVersion());
        helper.getWritableDatabase().replace(TABLE, null, values);
    }

    public void delete(String url) {
        helper.getWritableDatabase().delete(TABLE, "url = ?", new String[] { url });
    }

    private List<DailyNotifyInfo> read(String where, String[] args) {
        List<DailyNotifyInfo> list = new ArrayList<DailyNotifyInfo>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[] { "url", "size", "version" },
                where, args, null, null, "size ASC");
        try {
            while (cursor.moveToNext()) {
                DailyNotifyInfo info = new DailyNotifyInfo();
                info.setUrl(cursor.getString(0));
                info.setSize(cursor.getLong(1));
                info.setVersion(cursor.getString(2));
                list.add(info);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Sets the alarm of this reminder at its time. Scheduling the same url again replaces the
     * earlier alarm.
     */
    public static void scheduleAlarm(Context context, DailyNotifyInfo info) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, info.getSize(), buildAlarmIntent(context, info));
    }

    /**
     * The alarm starts the app's service in its show-now mode with the message as the
     * notification's title and text and the day's time-buy page as its target.
     */
    private static PendingIntent buildAlarmIntent(Context context, DailyNotifyInfo info) {
        Intent message = new Intent();
        message.setClassName(context, DETAIL_SCREEN);
        message.putExtra("buyDateDay", info.getUrl());
        message.putExtra("NOTIFICATION_TITLE", info.getVersion());
        message.putExtra("NOTIFICATION_TEXT", info.getVersion());
        Intent service = new Intent();
        service.setClassName(context, SERVICE);
        service.putExtra("mode", "MODE_SEND_NOTIFICATION_IMMEDIATELY");
        service.putExtra("NOTIFICATION_INTENT", message);
        String key = info.getUrl() == null ? "" : info.getUrl();
        return PendingIntent.getService(context, key.hashCode(), service,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, size INTEGER, version TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
