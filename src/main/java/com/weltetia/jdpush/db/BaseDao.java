package com.weltetia.jdpush.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库基类：the push client's database ("jdpush.db", its tables created by the DAOs). A DAO opens
 * the database for each piece of work and closes it after.
 */
public class BaseDao {

    private static final String DB_NAME = "jdpush.db";
    private static final int DB_VERSION = 1;

    private final Helper helper;
    protected SQLiteDatabase database;

    protected BaseDao(Context context) {
        helper = new Helper(context.getApplicationContext());
    }

    protected void openDatabase() {
        database = helper.getWritableDatabase();
    }

    protected void closeDatabase() {
        helper.close();
        database = null;
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            PageDao.createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            PageDao.dropTable(db);
            PageDao.createTable(db);
        }
    }
}
