/*
 * Opens Tag.db at schema version 1 and creates the TagDb table that TagDao reads and writes.
 */
package com.mivilor.main.core.tagdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TagDbHelper extends SQLiteOpenHelper {

	public TagDbHelper(Context context) {
		super(context, "Tag.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// This runs only when the database file is first created. Declaring _id INTEGER PRIMARY
		// KEY makes it the row id.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + "TagDb"
				+ "(" +
						"_id INTEGER PRIMARY KEY, " +
						"_code TEXT," +
						"_tagtype INTEGER,"+
						"_content TEXT," +
						"_bgcolor TEXT," +
						"_cmsurl TEXT," +
						"_orderno INTEGER," +
						"_positionid INTEGER," +
						"_num INTEGER,"+
						"_ruletype INTEGER"+
				");)");
	}

	/**
	 * Empty, so raising the version passed to super leaves the existing table unchanged.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
