/*
 * An SQLite helper for the download table that is also a download listener: each start, progress,
 * completion or error event rewrites the task's row from its current fields. Events are stored
 * only once the task's id is set to its row's id, such as the value insert returns. While the id
 * is -1, events change nothing.
 */
package com.mivilor.main.core.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The table of downloads (one row a task), kept up to date with each task's state, sizes and
 * status as the downloader reports them.
 */
final class DownloadDatabase extends SQLiteOpenHelper implements DownloadListener2 {

    static final String TABLE = "download";
    static final String ID = "_id";
    static final String SRC_URL = "src_url";
    static final String DEST_PATH = "dest_path";
    static final String STATUS = "status";
    static final String TOTAL_SIZE = "total_size";
    static final String DOWNLOADED_SIZE = "downloaded_size";
    static final String EXTRA_VALUE = "extra_value";
    static final String UUID = "uuid";
    static final String DESCRIPTION = "description";
    static final String VERSION = "version";
    static final String CREATE_TIME = "create_time";

    DownloadDatabase(Context context) {
        // Opens the file download.db at schema version 1; onCreate runs only when the file does
        // not yet exist.
        super(context, "download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // DownloadTask reads and writes rows through these same column constants, so renaming a
        // column means changing both.
        db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + SRC_URL + " TEXT, "
                + DEST_PATH + " TEXT, " + STATUS + " TEXT, " + TOTAL_SIZE + " INTEGER, " + DOWNLOADED_SIZE
                + " INTEGER, " + EXTRA_VALUE + " TEXT, " + UUID + " TEXT, " + DESCRIPTION + " TEXT, " + VERSION
                + " TEXT, " + CREATE_TIME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    Cursor query(String selection, String[] selectionArgs) {
        // A null column list selects every column; the caller must close the returned cursor.
        return getReadableDatabase().query(TABLE, null, selection, selectionArgs, null, null, null);
    }

    long insert(ContentValues values) {
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * whereClause is raw SQL with no bound arguments.
     */
    int update(ContentValues values, String whereClause) {
        return getWritableDatabase().update(TABLE, values, whereClause, null);
    }

    int delete(String whereClause) {
        return getWritableDatabase().delete(TABLE, whereClause, null);
    }

    private void save(DownloadTask task) {
        if (task.getId() != -1L) {
            // Rewrites every column but the id, keyed by the task's id, so each progress event
            // costs one write.
            update(task.toContentValues(), ID + "=" + task.getId());
        }
    }

    @Override
    public void onStart(DownloadTask downloadTask) {
        save(downloadTask);
    }

    @Override
    public void onProgress(DownloadTask downloadTask) {
        save(downloadTask);
    }

    @Override
    public void onComplete(DownloadTask downloadTask) {
        save(downloadTask);
    }

    @Override
    public void onError(DownloadTask downloadTask) {
        save(downloadTask);
    }
}
