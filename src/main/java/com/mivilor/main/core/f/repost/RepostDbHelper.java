/*
 * Opens one SQLite database, shared through a lazily built instance, that holds a single
 * tracker_repost table of URLs with a fail count and a status text. The table is created on first
 * open.
 */
package com.mivilor.main.core.f.repost;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class RepostDbHelper extends SQLiteOpenHelper {

	private static RepostDbHelper instance = null;

	private RepostDbHelper(Context context) {
		super(context, "trackerRepost.db", null, 1);
	}

	public static RepostDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new RepostDbHelper(context);
		}
		return instance;
	}

	@Override
	protected final void finalize() throws Throwable {
		super.finalize();
		close();
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		String sql = "CREATE TABLE IF NOT EXISTS tracker_repost(_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT,fail_count INTEGER,status TEXT);";
		db.execSQL(sql);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Stored rows are dropped rather than migrated, so any rise of the version passed to the
		// constructor empties the queue.
		db.execSQL("DROP TABLE IF EXISTS tracker_repost");
		onCreate(db);
	}

}
