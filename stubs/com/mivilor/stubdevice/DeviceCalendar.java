/*
 * Stands in for the device's calendar, which a Robolectric device doesn't have: the calendar
 * provider (authority com.android.calendar: its calendars, events and reminders) and the calendar
 * app's reminder alert, which posts a notification with the event's title and description when a
 * reminder of the alert method comes due, its minutes before the event's start. The host installs
 * it under its authority (Robolectric.buildContentProvider(DeviceCalendar.class).create(AUTHORITY)).
 * It has one local calendar and keeps the rows in memory; an alert waits on the main looper, so it
 * posts when the device's clock reaches it (a run's real time, or a test that moves the clock).
 */
package com.mivilor.stubdevice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class DeviceCalendar extends ContentProvider {

    public static final String AUTHORITY = "com.android.calendar";

    /** The calendar app's channel for event reminders. */
    static final String CHANNEL = "calendar_reminders";

    /** Reminders.METHOD_ALERT: the reminder shows as a notification. */
    static final int METHOD_ALERT = 1;

    private static final long LOCAL_CALENDAR_ID = 1L;

    private final Map<Long, ContentValues> events = new HashMap<Long, ContentValues>();
    private long nextId = 1L;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The calendars: the device's one local calendar. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"calendars".equals(table(uri))) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] {"_id"});
        Object[] row = new Object[cursor.getColumnCount()];
        for (int i = 0; i < row.length; i++) {
            row[i] = "_id".equals(cursor.getColumnName(i)) ? Long.valueOf(LOCAL_CALENDAR_ID) : null;
        }
        cursor.addRow(row);
        return cursor;
    }

    /** An event of a calendar that exists, or a reminder of an event that exists. */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        if ("events".equals(table)) {
            if (values.getAsLong("calendar_id") == null || values.getAsLong("calendar_id") != LOCAL_CALENDAR_ID
                    || values.getAsLong("dtstart") == null) {
                throw new IllegalArgumentException("an event needs a calendar_id of a calendar and a dtstart");
            }
            long id = nextId++;
            events.put(id, new ContentValues(values));
            return ContentUris.withAppendedId(uri, id);
        }
        if ("reminders".equals(table)) {
            Long eventId = values.getAsLong("event_id");
            ContentValues event = eventId == null ? null : events.get(eventId);
            if (event == null) {
                throw new IllegalArgumentException("a reminder needs the event_id of an event");
            }
            long id = nextId++;
            Integer minutes = values.getAsInteger("minutes");
            Integer method = values.getAsInteger("method");
            if (method != null && method == METHOD_ALERT) {
                long at = event.getAsLong("dtstart") - (minutes == null ? 0 : minutes) * 60000L;
                alertAt(at, (int) id, event.getAsString("title"), event.getAsString("description"));
            }
            return ContentUris.withAppendedId(uri, id);
        }
        throw new IllegalArgumentException("Unknown URL " + uri);
    }

    private void alertAt(long at, final int id, final String title, final String text) {
        final Context context = getContext();
        long delay = Math.max(0L, at - System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "日历提醒", NotificationManager.IMPORTANCE_HIGH));
                Notification notification = new Notification.Builder(context, CHANNEL)
                        .setSmallIcon(android.R.drawable.ic_popup_reminder)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setAutoCancel(true)
                        .build();
                manager.notify(id, notification);
            }
        }, delay);
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
