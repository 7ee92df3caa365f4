/*
 * Reads and writes AR entries in the ardb table opened through ArDbHelper. Each method gets its
 * own database handle from the helper. The read methods map the same ten columns onto ARVO
 * objects. Writes run inside a transaction, and an exception skips setTransactionSuccessful, so
 * endTransaction rolls the write back and the caller is not told. The _delete column acts as a
 * flag that markAllDeleted sets on every row, unmarkDeleted clears on one row, queryDeleted lists
 * and deleteMarked uses to remove rows.
 */
package com.mivilor.main.core.ar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivilor.main.core.ar.ARVO;

import java.util.ArrayList;
import java.util.List;

public final class ArDao {
    private ArDbHelper dbHelper;

    /**
     * Column order shared by every query; rows are read back by column name, so the order here
     * does not affect the mapping.
     */
    private static final String[] COLUMNS = new String[]{
            "_id",
            "_title",
            "_starttime",
            "_endtime",
            "_targeturl",
            "_videourl",
            "_targetpath",
            "_videopath",
            "_remark",
            "_delete"
    };

    public ArDao(Context context) {
        this.dbHelper = new ArDbHelper(context);
    }

    /**
     * The cursor is returned open; the caller owns it and must close it.
     */
    public final Cursor queryAll() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();

        Cursor cursor = db.query("ardb", COLUMNS, null, null, null, null, null);

        return cursor;
    }

    /**
     * Returns null when no row has this id. The id is concatenated into the selection, which works
     * because it is an int.
     */
    public final ARVO queryById(int arId) {
        ARVO arvo = null;

        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor c = db.query("ardb", COLUMNS, "_id = " + arId, null, null, null, null);
        if (c.moveToFirst()) {
            arvo = new ARVO();
            arvo.setId(c.getInt(c.getColumnIndex("_id")));
            arvo.setTitle(c.getString(c.getColumnIndex("_title")));
            arvo.setStartTime(c.getString(c.getColumnIndex("_starttime")));
            arvo.setEndTime(c.getString(c.getColumnIndex("_endtime")));
            arvo.setPicUrl(c.getString(c.getColumnIndex("_targeturl")));
            arvo.setLinkUrl(c.getString(c.getColumnIndex("_videourl")));
            arvo.setTargetPath(c.getString(c.getColumnIndex("_targetpath")));
            arvo.setVideoPath(c.getString(c.getColumnIndex("_videopath")));
            arvo.setRemark(c.getString(c.getColumnIndex("_remark")));
            arvo.setDelete(c.getInt(c.getColumnIndex("_delete")));
        }
        c.close();

        return arvo;
    }

    public final void insert(ARVO arvo) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();

        // The caller supplies the id, and it becomes the table's primary key.
        cv.put("_id", arvo.getId());
        cv.put("_title", arvo.getTitle());
        cv.put("_starttime", arvo.getStartTime());
        cv.put("_endtime", arvo.getEndTime());
        cv.put("_targeturl", arvo.getPicUrl());
        cv.put("_videourl", arvo.getLinkUrl());
        // Both paths start as empty strings rather than null. queryUndownloaded matches on "" and
        // downloadAr treats "" as not yet downloaded.
        cv.put("_targetpath", "");
        cv.put("_videopath", "");
        cv.put("_remark", arvo.getRemark());
        cv.put("_delete", 0);

        db.beginTransaction();
        try {
            // "_id" is passed as the null-column hack that SQLiteDatabase.insert uses for an
            // otherwise empty row.
            db.insert("ardb", "_id", cv);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
        } finally {
            db.endTransaction();
        }
    }

    public final List<ARVO> queryDeleted() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor c = db.query("ardb", COLUMNS, "_delete = 1", null, null, null, null);
        List<ARVO> list = new ArrayList<ARVO>();

        if (c != null) {
            while (c.moveToNext()) {
                ARVO arvo = new ARVO();

                arvo.setId(c.getInt(c.getColumnIndex("_id")));
                arvo.setTitle(c.getString(c.getColumnIndex("_title")));
                arvo.setStartTime(c.getString(c.getColumnIndex("_starttime")));
                arvo.setEndTime(c.getString(c.getColumnIndex("_endtime")));
                arvo.setPicUrl(c.getString(c.getColumnIndex("_targeturl")));
                arvo.setLinkUrl(c.getString(c.getColumnIndex("_videourl")));
                arvo.setTargetPath(c.getString(c.getColumnIndex("_targetpath")));
                arvo.setVideoPath(c.getString(c.getColumnIndex("_videopath")));
                arvo.setRemark(c.getString(c.getColumnIndex("_remark")));
                arvo.setDelete(c.getInt(c.getColumnIndex("_delete")));
                list.add(arvo);
            }
            c.close();
        }

        return list;
    }

    /**
     * Clears the flag on one row only; rows with other ids keep whatever flag they had.
     */
    public final void unmarkDeleted(int arId) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("_delete", 0);
        db.beginTransaction();
        try {
            db.update("ardb", cv, "_id = " + arId, null);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Overwrites every column except _delete from the given object, so a stale ARVO would replace
     * newer stored paths. The listeners reload the row before calling this. The delete flag is
     * never touched here.
     */
    public final void update(ARVO arvo) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("_id", arvo.getId());
        cv.put("_title", arvo.getTitle());
        cv.put("_starttime", arvo.getStartTime());
        cv.put("_endtime", arvo.getEndTime());
        cv.put("_targeturl", arvo.getPicUrl());
        cv.put("_videourl", arvo.getLinkUrl());
        cv.put("_targetpath", arvo.getTargetPath());
        cv.put("_videopath", arvo.getVideoPath());
        cv.put("_remark", arvo.getRemark());

        db.beginTransaction();
        try {
            db.update("ardb", cv, "_id = " + arvo.getId(), null);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
        } finally {
            db.endTransaction();
        }
    }

    // Entries whose target or video has not been downloaded yet.
    public final List<ARVO> queryUndownloaded() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        // Matches rows where either path equals "". A NULL path would not match, because SQL
        // equality with NULL is never true.
        Cursor c = db.query("ardb", COLUMNS,
                "_targetpath = ?" + " OR " + "_videopath = ?",
                new String[]{"", ""}, null, null, null);
        List<ARVO> list = new ArrayList<ARVO>();

        if (c != null) {
            while (c.moveToNext()) {
                ARVO arvo = new ARVO();

                arvo.setId(c.getInt(c.getColumnIndex("_id")));
                arvo.setTitle(c.getString(c.getColumnIndex("_title")));
                arvo.setStartTime(c.getString(c.getColumnIndex("_starttime")));
                arvo.setEndTime(c.getString(c.getColumnIndex("_endtime")));
                arvo.setPicUrl(c.getString(c.getColumnIndex("_targeturl")));
                arvo.setLinkUrl(c.getString(c.getColumnIndex("_videourl")));
                arvo.setTargetPath(c.getString(c.getColumnIndex("_targetpath")));
                arvo.setVideoPath(c.getString(c.getColumnIndex("_videopath")));
                arvo.setRemark(c.getString(c.getColumnIndex("_remark")));
                arvo.setDelete(c.getInt(c.getColumnIndex("_delete")));

                list.add(arvo);
            }
            c.close();
        }

        return list;
    }

    /**
     * Sets the flag on every row, since the null selection matches all rows.
     */
    public final void markAllDeleted() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("_delete", 1);

        db.beginTransaction();
        try {
            db.update("ardb", cv, null, null);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes only the rows whose flag is still 1.
     */
    public final void deleteMarked() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        db.beginTransaction();
        try {
            db.delete("ardb", "_delete = 1", null);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A null selection removes every row regardless of its flag.
     */
    public final void deleteAll() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        db.beginTransaction();
        try {
            db.delete("ardb", null, null);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
        } finally {
            db.endTransaction();
        }
    }
}
