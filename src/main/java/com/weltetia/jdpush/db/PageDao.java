/*
 * Stores message records in the SQLite table necessary_page, one row per id. Public methods open
 * the inherited database, call private helpers that expect it open, and close it in a finally
 * block; every method is synchronized on the one shared instance, so nested calls reenter the same
 * lock. Saving replaces a record by deleting any row with the same id before inserting, and errors
 * are logged rather than thrown. The static createTable and dropTable work on a database handle
 * passed in by the caller.
 */
package com.weltetia.jdpush.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weltetia.jdpush.entity.app.MessageRecord;
import com.weltetia.jdpush.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class PageDao extends BaseDao {
    private static final String tag = PageDao.class.getSimpleName();
    private static PageDao instance = null;

    private PageDao(Context context) {
        super(context);
    }

    /**
     * Only the first caller's context is used to build the instance; later contexts are ignored.
     */
    public static PageDao getInstance(Context context) {
        if (instance == null) {
            instance = new PageDao(context);
        }
        return instance;
    }

    /**
     * Reads only the cursor's first row; a null cursor gives null. The cursor is left open for the
     * caller to close.
     */
    private synchronized MessageRecord readPage(Cursor cursorApp) {
        Logger.debug(tag, "getNecessaryPage");
        MessageRecord tu = null;
        try {
            // moveToFirst returns false for an empty result, which leaves the result null.
            if (cursorApp != null && cursorApp.moveToFirst()) {
                MessageRecord record = new MessageRecord();
                // 把数据存放到对象里，并返回
                record.setId(cursorApp.getString(cursorApp.getColumnIndex("id")));
                record.setAppId(cursorApp.getString(cursorApp.getColumnIndex("app_id")));
                record.setCommand(cursorApp.getString(cursorApp.getColumnIndex("command")));
                record.setMsgBody(cursorApp.getString(cursorApp.getColumnIndex("msg_body")));
                record.setStatus(cursorApp.getString(cursorApp.getColumnIndex("status")));
                record.setCreateTime(cursorApp.getString(cursorApp.getColumnIndex("create_time")));
                record.setUpdateTime(cursorApp.getString(cursorApp.getColumnIndex("update_time")));
                tu = record;
            }
        }
        catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
        return tu;
    }

    /**
     * Returns null when no row matches or when opening or querying fails.
     */
    public final synchronized MessageRecord getPageById(String pageid) {
        Logger.debug(tag, "findPageByID");
        MessageRecord tu = null;
        try {
            openDatabase();
            tu = findPage(pageid);
        }
        catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
        finally {
            // Runs in finally, so the database is closed whether or not the lookup succeeded.
            closeDatabase();
        }
        return tu;
    }

    /**
     * Expects the database to be open already; insert failures are logged and swallowed.
     */
    private synchronized void addPage(ContentValues cv) {
        Logger.debug(tag, "add");
        try {
            database.insert("necessary_page", null, cv);
        }
        catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
    }

    /**
     * IF NOT EXISTS makes repeated calls leave an existing table and its rows untouched.
     */
    public static synchronized void createTable(SQLiteDatabase mDb) {
        try {
            Logger.debug(tag, "createTableNecessaryPage");
            String CREATE_TABLE = new StringBuilder(200).append("CREATE TABLE IF NOT EXISTS ")
                    .append("necessary_page")
                    .append(" (")
                    .append("id").append(" INTEGER PRIMARY KEY ,")
                    .append("app_id").append(" VARCHAR,")
                    .append("command").append(" VARCHAR,")
                    .append("msg_body").append(" VARCHAR,")
                    .append("status").append(" VARCHAR,")
                    .append("create_time").append(" VARCHAR,")
                    .append("update_time").append(" VARCHAR)")
                    .toString();
            mDb.execSQL(CREATE_TABLE);
        }
        catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
    }

    /**
     * Does nothing for null; otherwise the record replaces any stored row with the same id.
     */
    public final synchronized void savePage(MessageRecord p) {
        Logger.debug(tag, "updateItem");
        if (p != null) {
            try {
                openDatabase();
                // updatePage logs its own errors, so the success message below is written even
                // when the insert failed.
                updatePage(p);
                Logger.debug(tag, "updateItem() successful");
            }
            catch (Exception e) {
                Logger.error(tag, e.getMessage());
            }
            finally {
                closeDatabase();
            }
        }
    }

    /**
     * Returns an empty list when the table has no rows and null when the query fails, so callers
     * need to tell the two apart.
     */
    public final synchronized List<MessageRecord> getAllPages() {
        Logger.debug(tag, "findAllNecessaryPage");
        List<MessageRecord> list = null;
        Cursor cursor = null;
        try {
            list = new ArrayList<MessageRecord>();
            openDatabase();
            // Passing null for every clause selects all columns of all rows with no filter or
            // ordering.
            cursor = database.query("necessary_page", null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MessageRecord page = new MessageRecord();
                    page.setId(cursor.getString(cursor.getColumnIndex("id")));
                    page.setAppId(cursor.getString(cursor.getColumnIndex("app_id")));
                    page.setCommand(cursor.getString(cursor.getColumnIndex("command")));
                    page.setMsgBody(cursor.getString(cursor.getColumnIndex("msg_body")));
                    page.setStatus(cursor.getString(cursor.getColumnIndex("status")));
                    page.setCreateTime(cursor.getString(cursor.getColumnIndex("create_time")));
                    page.setUpdateTime(cursor.getString(cursor.getColumnIndex("update_time")));
                    list.add(page);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.error(tag, e.getMessage());
            // A failure part way through drops the rows already read and returns null.
            list = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return list;
    }

    /**
     * A null cursor makes close throw, which is caught and logged; readPage has already returned
     * null for it.
     */
    private synchronized MessageRecord findPage(String pageId) {
        Logger.debug(tag, "findNecessaryPage");
        MessageRecord page = null;
        Cursor cursor = database.query("necessary_page", null,
                "id=?",
                new String[]{pageId},
                null, null, null);
        page = readPage(cursor);
        try {
            cursor.close();
        } catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
        return page;
    }

    private synchronized void deletePage(String pageId) {
        try {
            Logger.debug(tag, "delete");
            database.delete("necessary_page", "id=?", new String[]{pageId});
        } catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
    }

    /**
     * Replacement is a delete followed by an insert of all seven columns, carrying the record's
     * own id.
     */
    private synchronized void updatePage(MessageRecord page) {
        Logger.debug(tag, "update");
        if (page != null) {
            try {
                if (pageExists(page.getId())) {
                    deletePage(page.getId());
                }
                addPage(toContentValues(page));
            } catch (Exception e) {
                Logger.error(tag, e.getMessage());
            }
        }
    }

    /**
     * Any lookup failure counts as not existing, so updatePage then inserts without deleting.
     */
    private synchronized boolean pageExists(String pageId) {
        boolean exists = false;
        Logger.debug(tag, "appExists");
        try {
            MessageRecord tempPage = findPage(pageId);
            if (tempPage != null) {
                exists = true;
            }
        } catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
        return exists;
    }

    /**
     * Copies all seven columns, id included, so a replaced row keeps its id.
     */
    private synchronized ContentValues toContentValues(MessageRecord pr) {
        ContentValues cv = null;
        try {
            Logger.debug(tag, "getContentValues");
            cv = new ContentValues();
            cv.put("id", pr.getId());
            cv.put("app_id", pr.getAppId());
            cv.put("command", pr.getCommand());
            cv.put("msg_body", pr.getMsgBody());
            cv.put("status", pr.getStatus());
            cv.put("create_time", pr.getCreateTime());
            cv.put("update_time", pr.getUpdateTime());
        } catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
        return cv;
    }

    /**
     * Removes the table with all stored records; IF EXISTS makes it a no-op when the table is
     * missing.
     */
    public static synchronized void dropTable(SQLiteDatabase mDb) {
        try {
            Logger.debug(tag, "dorpTableNecessaryPage");
            String CREATE_TABLE = new StringBuilder(200).append("DROP TABLE IF EXISTS ").append("necessary_page").toString();
            mDb.execSQL(CREATE_TABLE);
        }
        catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }
    }
}
