package com.mivilor.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The reminders of orders waiting to be paid, kept in a small database by order id (with the
 * order's type, its creation time and the time of its reminder). OrderNotifyService holds it and
 * drops an order's reminders once the order has moved on.
 */
public class OrderReminderStore {

    private static final String DB_NAME = "order_reminder.db";
    private static final String TABLE = "order_reminder";

    private final Helper helper;

    public OrderReminderStore(Context context) {
        helper = new Helper(context.getApplicationContext());
    }

    public void deleteOrder(long orderId) {
        helper.getWritableDatabase().delete(TABLE, "orderId = ?", new String[] { String.valueOf(orderId) });
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE
                    + " (orderId INTEGER, orderType INTEGER, orderCreateTime TEXT, notifyTimeMillis INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
