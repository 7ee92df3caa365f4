/*
 * Opens the SQLite database for speed-test records at schema version 1 and, when the database is
 * first created, creates the cdndb table with an integer key and four text columns.
 */
package com.mivilor.main.core.db.cdnlog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**sqlite数据库管理*/
public final  class CdnDbHelper extends SQLiteOpenHelper {

    public CdnDbHelper(
            final Context context) {
         super(context,"", null, 1);
    }

    @Override
    public final void onCreate(
            SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS cdndb(" +
                "_id INTEGER PRIMARY KEY, " +
                "_time TEXT," +
                "_speed TEXT," +
                "_device TEXT," +
                "_network TEXT);)";
        db.execSQL(sql);
    }

    /**
     * No migration steps are defined, so raising the version leaves existing tables as they are.
     */
    @Override
    public final void onUpgrade(
            SQLiteDatabase db, int oldVersion, int newVersion) {


    }





}
