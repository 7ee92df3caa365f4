/*
 * Opens the SQLite file ar.db at schema version 1 and creates the single ardb table that ArDao
 * uses, with _id as its integer primary key. onUpgrade does nothing, so a version bump keeps the
 * existing table.
 */
package com.mivilor.main.core.ar.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ArDbHelper extends SQLiteOpenHelper {

    public ArDbHelper(Context context) {
        super(context, "ar.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ardb(_id INTEGER PRIMARY KEY, _title TEXT,_starttime TEXT,"
                + "_endtime TEXT,_targeturl TEXT,_videourl TEXT,_targetpath TEXT,_videopath TEXT,_remark TEXT,_delete INTEGER);)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
