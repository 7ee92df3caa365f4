/*
 * Stores speed-test records in SQLite through CdnDbHelper and uploads them by network type through
 * LogUploader. saveRecord inserts one row and then, in the same transaction, checks each network
 * type, uploading and deleting its rows once that type has at least 200. uploadPending does the
 * same for any non-empty type. Each uploaded row is flattened to "time#speed#device", and the
 * network type is sent once with its batch. getInstance creates one shared instance lazily.
 */
package com.mivilor.main.core.db.cdnlog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** 网络测速记录存储 **/
public class CdnRecordStore {

    private Context context;

    /** 数据库辅助类实例 **/
    private CdnDbHelper helper;

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private volatile static CdnRecordStore instance;

    /** 查询列 **/
    private static final String[] columns = { "", "_time", "_speed",
            "_device", "_network" };


    private CdnRecordStore(final Context context) {
        this.context = context;
        this.helper = new CdnDbHelper(context);
    }

    /**
     * Only the first caller's context is kept; contexts passed later are ignored once the instance
     * exists.
     */
    public static CdnRecordStore getInstance(Context context) {
        if (instance == null) {
            synchronized (CdnRecordStore.class) {
                if (instance == null) {
                    instance = new CdnRecordStore(context);
                }
            }
        }
        return instance;
    }


    /**
     * 存储测速数据，某类网络的记录达到200条时自动上传并清除本地对应数据
     * @param time 时间戳
     * @param speed 加载速度
     * @param device 当前的手机信息
     * @param network 当前的网络类型
     */
    public final void saveRecord(final String time, final String speed,
                                   final String device, final String network) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_time", time);
        values.put("_speed", speed);
        values.put("_device", device);
        values.put("_network", network);
        // The insert and the upload check share one transaction: if either throws, the exception
        // is printed, setTransactionSuccessful is skipped and endTransaction rolls back the insert
        // and any deletions.
        db.beginTransaction();

        try {
            db.insert("", "", values);
           uploadIfFull(db);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            db.endTransaction();
        }


    }

    /** 在每一次插入之后调用，查询几种网络类型，如果某类达到200条则上传这些数据，并删除对应记录 **/
    private static void uploadIfFull(SQLiteDatabase db) {
        final int PRE_UPLOAD_SIZE = 200;
        String[] netWorkType = { "" ,"","","" };
        Cursor cursor;
        // Each network type is queried separately, so every upload batch holds rows of a single
        // type.
        for (int i = 0; i < netWorkType.length; i++) {
            cursor = db.query("", columns, "_network = ? ",
                    new String[] { netWorkType[i] }, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() >= PRE_UPLOAD_SIZE) {
                    List<String> uploadData = new ArrayList<String>(
                            PRE_UPLOAD_SIZE);
                    // Rows are read into strings before deleteByNetwork runs, because the deletion
                    // removes the same rows this cursor reads.
                    while (cursor.moveToNext()) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(
                                cursor.getString(cursor.getColumnIndex("_time"))).append("#");
                        buffer.append(
                                cursor.getString(cursor.getColumnIndex("_speed")))
                                .append("#");
                        buffer.append(cursor.getString(cursor
                                .getColumnIndex("_device")));
                        uploadData.add(buffer.toString());
                    }
                    LogUploader.upload(
                            uploadData.toArray(new String[uploadData.size()]),
                            netWorkType[i]);
                    // Deletion runs only if upload returns without throwing.
                    deleteByNetwork(db, netWorkType[i]);
                }
                cursor.close();

            }

        }
    }

    /** 删除指定联网方式数据 **/
    private static void deleteByNetwork(SQLiteDatabase db, String netWork) {
        db.delete("", "_network = ? ", new String[] { netWork });
    }

    /** 上传剩余未上传的数据 **/
    public final void uploadPending() {
        // Unlike saveRecord, this method does not catch exceptions: they reach the caller after
        // the finally block ends the transaction without marking it successful, which undoes the
        // deletions.
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] netWorkType = { "" ,"","","" };
        Cursor cursor = null;
        db.beginTransaction();
        try {
            for (int i = 0; i < netWorkType.length; i++) {
                cursor = db.query("", columns, "_network = ? ",
                        new String[] { netWorkType[i] }, null, null, null);
                if (cursor != null) {
                    // Empty types are skipped without a request; any non-empty type is uploaded
                    // whatever its size.
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        continue;
                    }
                    List<String> uploadData = new ArrayList<String>();
                    while (cursor.moveToNext()) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(cursor.getString(cursor.getColumnIndex("_time")))
                                .append("#");
                        buffer.append(cursor.getString(cursor.getColumnIndex("_speed")))
                                .append("#");
                        buffer.append(cursor.getString(cursor
                                .getColumnIndex("_device")));
                        uploadData.add(buffer.toString());
                    }
                    LogUploader.upload(
                            uploadData.toArray(new String[uploadData.size()]),
                            netWorkType[i]);
                    deleteByNetwork(db, netWorkType[i]);
                    cursor.close();
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // This covers a loop left by an exception, which would otherwise leave the current
            // cursor open.
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
        }
    }
}
