/*
 * Keeps a lasting queue of URLs to send again, stored in the database from RepostDbHelper. add
 * inserts a URL with fail count 1 and status normal. updateStatus sets its status, markFailed
 * raises the count and resets the status to normal, and remove deletes it, each matched by exact
 * URL text. getRepostingList reads back the rows not marked reposting, and hasUrl tests whether a
 * URL is present. Writes run in a transaction under the instance lock, and their exceptions are
 * printed and dropped.
 */
package com.mivilor.main.core.f.repost;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivilor.main.core.track.RepostItem;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public final class RepostTracker {

	private Context context;

	private RepostDbHelper helper;

	private SQLiteDatabase database;

	private static RepostTracker instance = null;

	/**
	 * The reader looks each column up by name, so the order here only sets the projection.
	 */
	private static final String[] COLUMNS = {
		"_id",
		"url",
		"fail_count",
		"status"
	};

	private RepostTracker(Context context) {
		this.context = context;
		helper = RepostDbHelper.getInstance(context);
		// One writable handle is opened here and used for every read and write of the instance.
		database = helper.getWritableDatabase();
	}

	/**
	 * The first Context passed builds the instance, and later calls return it whatever Context
	 * they pass.
	 */
	public static RepostTracker getInstance(Context context) {
		if (instance == null) {
			instance = new RepostTracker(context);
		}
		return instance;
	}

	// Returns every entry whose status is not "reposting".
	public final List<RepostItem> getRepostingList() {
		List<RepostItem> list = new ArrayList<RepostItem>();
		String selection = "status <> ?";
		String[] selectionArgs = new String[]{"reposting"};
		Cursor cursor = database.query("tracker_repost", COLUMNS, selection, selectionArgs, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				RepostItem item = new RepostItem();
				item.setId(cursor.getInt(cursor.getColumnIndex("_id")));
				item.setUrl(cursor.getString(cursor.getColumnIndex("url")));
				item.setFailCount(cursor.getInt(cursor.getColumnIndex("fail_count")));
				item.setStatus(cursor.getString(cursor.getColumnIndex("status")));
				list.add(item);
			}
			try {
				cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * The new count comes from the item, not from the stored row: an item read with fail_count 2
	 * writes 3, even if the row has changed since. Every row with that URL is updated.
	 */
	public final void markFailed(RepostItem item) {
		synchronized (this) {
			SQLiteDatabase db = this.database;
			String where = "url = ?";
			String[] whereArgs = {
				item.getUrl()
			};
			ContentValues values = new ContentValues();
			values.put("fail_count", item.getFailCount() + 1);
			values.put("status", "normal");
			db.beginTransaction();
			try {
				db.update("tracker_repost", values, where, whereArgs);
				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
		}
	}

	public final void updateStatus(RepostItem item, String status) {
		synchronized (this) {
			SQLiteDatabase db = this.database;
			String where = "url = ?";
			String[] whereArgs = {
				item.getUrl()
			};
			ContentValues values = new ContentValues();
			values.put("status", status);
			db.beginTransaction();
			try {
				db.update("tracker_repost", values, where, whereArgs);
				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
		}
	}

	public final boolean hasUrl(String url) {
		String selection = "url = ?";
		// Matches the URL exactly as given, as add, remove and the updates do.
		String[] selectionArgs = {
			url
		};
		Cursor cursor = database.query("tracker_repost", COLUMNS, selection, selectionArgs, null, null, null);
		int count = 0;
		if (cursor != null) {
			count = cursor.getCount();
			try {
				cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A URL stored in several rows still gives true, and no match gives false.
		return count > 0 ? true : false;
	}

	/**
	 * Nothing here stops a second row for the same URL. hasUrl is the way to test first.
	 */
	public final void add(String url) {
		synchronized (this) {
			SQLiteDatabase db = this.database;
			ContentValues values = new ContentValues();
			values.put("url", url);
			values.put("fail_count", 1);
			values.put("status", "normal");
			db.beginTransaction();
			try {
				db.insert("tracker_repost", null, values);
				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
		}
	}

	/**
	 * Deletes every row with that URL at once, and a URL with no match leaves the table unchanged.
	 */
	public final void remove(String url) {
		synchronized (this) {
			SQLiteDatabase db = this.database;
			db.beginTransaction();
			try {
				db.delete(
					"tracker_repost",
					"url = ?",
					new String[] { url }
				);
				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
		}
	}

}
