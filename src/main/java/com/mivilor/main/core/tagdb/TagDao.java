/*
 * SQLite access layer for tag rows kept in the TagDb table that TagDbHelper creates. It looks up
 * one tag by code, lists tags for a position and a set of codes, inserts single tags and wipes the
 * table. Both reads close the database when done. TagSyncCallback pairs clearTags with repeated
 * saveTag calls to replace the stored set.
 */
package com.mivilor.main.core.tagdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivilor.main.core.app.AppContext;

import java.util.ArrayList;
import java.util.List;

public final class TagDao {

    private TagDbHelper helper;

    /**
     * Lazily filled by getInstance. TagLocalSync builds its own TagDao through the public
     * constructor, so this is not the only instance.
     */
    private static TagDao instance=null;


    /**
     * These are the TagDb columns; rows are read back by column name, so their order here does not
     * matter.
     */
    private static final String[] columns = { "_id", "_code", "_tagtype",
            "_content", "_bgcolor", "_cmsurl", "_orderno", "_positionid",
            "_num", "_ruletype" };



    public TagDao(Context context) {
        this.helper = new TagDbHelper(context);
    }


    public static TagDao getInstance()
    {

        if(instance==null)
        {
            instance=new TagDao(AppContext.context);
        }

        return instance;


    }

    public final TagElementVo getTagByCode(String code) {
        TagElementVo vo = null;
        SQLiteDatabase db = helper.getReadableDatabase();
        // The position id is fixed at "8", and only the first row matching the code is read. The
        // method returns null when no row matches.
        String sql = "_positionid = ?" + " AND " + "_code = ?";
        Cursor cursor = null;
        try {
            cursor = db.query("TagDb", columns, sql,
                    new String[] { "8", code }, null, null, null);
            if (cursor.moveToFirst()) {
                vo = new TagElementVo();
                vo.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                vo.setCode(cursor.getString(cursor.getColumnIndex("_code")));
                vo.setType(cursor.getInt(cursor.getColumnIndex("_tagtype")));
                vo.setContent(cursor.getString(cursor.getColumnIndex("_content")));
                vo.setBgColor(cursor.getString(cursor.getColumnIndex("_bgcolor")));
                vo.setCmsUrl(cursor.getString(cursor.getColumnIndex("_cmsurl")));
                vo.setOrderNo(cursor.getInt(cursor.getColumnIndex("_orderno")));
                vo.setPositionId(cursor.getLong(cursor.getColumnIndex("_positionid")));
                vo.setNum(cursor.getInt(cursor.getColumnIndex("_num")));
                vo.setRuleType(cursor.getInt(cursor.getColumnIndex("_ruletype")));
            }
        } catch (Exception e) {
            // On any exception the method returns vo as it stands: null if the failure came before
            // the first row, otherwise a partly filled object.
            return vo;
        } finally {
            // Cursor and database are both closed after every call, so the helper reopens the
            // database on the next one.
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return vo;

    }

    public final List<TagElementVo> getTagsByPosition(int position,List<String> sourceCodes) {
        List<TagElementVo> list = null;

        SQLiteDatabase db = helper.getReadableDatabase();
        StringBuffer sb=new StringBuffer();
        String[] args=null;
        boolean notFirst=false;
        if(sourceCodes==null)
        {
            sb=null;
        }else
        {
            List<String> codeArgs=new ArrayList<String>();
            // For codes ["a","b"], this loop writes "?,?" and args becomes {"a","b"}. A null code
            // is bound as the text "null" by String.valueOf.
            for(String sourceCode:sourceCodes)
            {
                if(notFirst)
                {
                    sb.append(",");
                }else
                {
                    notFirst=true;
                }

                // codes are bound as arguments, not quoted into the SQL
                sb.append("?");
                codeArgs.add(String.valueOf(sourceCode));
            }
            args=codeArgs.toArray(new String[codeArgs.size()]);
        }

        Cursor cursor = null;
        try {
            // The int position is concatenated directly, so position 3 with two codes gives
            // _positionid = 3 AND _code IN(?,?).
            String sql = "_positionid = "+position + " AND "+"_code IN("+sb+")";


            // Rows come back sorted by _orderno, ascending.
            cursor = db.query("TagDb", columns, sql, args, null, null, "_orderno");
            // An empty list means no row matched. Null comes back only if the query threw before
            // the list existed; an exception mid-loop returns the rows read so far.
            if (cursor != null) {
                list = new ArrayList<TagElementVo>();
                while (cursor.moveToNext()) {
                    TagElementVo vo = new TagElementVo();
                    vo.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                    vo.setCode(cursor.getString(cursor.getColumnIndex("_code")));
                    vo.setType(cursor.getInt(cursor.getColumnIndex("_tagtype")));
                    vo.setContent(cursor.getString(cursor.getColumnIndex("_content")));
                    vo.setBgColor(cursor.getString(cursor.getColumnIndex("_bgcolor")));
                    vo.setCmsUrl(cursor.getString(cursor.getColumnIndex("_cmsurl")));
                    vo.setOrderNo(cursor.getInt(cursor.getColumnIndex("_orderno")));
                    vo.setPositionId(cursor.getLong(cursor.getColumnIndex("_positionid")));
                    vo.setNum(cursor.getInt(cursor.getColumnIndex("_num")));
                    vo.setRuleType(cursor.getInt(cursor.getColumnIndex("_ruletype")));
                    list.add(vo);
                }
            }
        } catch (Exception e) {
            return list;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return list;

    }




    /**
     * The lock is this instance's monitor, so it does not exclude another TagDao writing the same
     * file.
     */
    public final synchronized void saveTag(TagElementVo vo) {
        SQLiteDatabase db = helper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("_id", vo.getId());
        values.put("_code", vo.getCode());
        values.put("_tagtype", vo.getType());
        values.put("_content", vo.getContent());
        values.put("_bgcolor", vo.getBgColor());
        values.put("_cmsurl", vo.getCmsUrl());
        values.put("_orderno", vo.getOrderNo());
        values.put("_positionid", vo.getPositionId());
        values.put("_num", vo.getNum());
        values.put("_ruletype", vo.getRuleType());

        db.beginTransaction();
        try {
            // SQLiteDatabase.insert signals a failed row, such as a duplicate _id, by returning -1
            // rather than throwing. Such a row is skipped while the transaction still commits.
            db.insert("TagDb", "_id", values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // When anything throws, endTransaction runs without the success mark, so the insert is
            // rolled back.
            return;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 清除所有标签数据
     *
     */
    public final void clearTags() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            // A null where clause deletes every row in the table.
            db.delete("TagDb", null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // A failed delete is rolled back by endTransaction, which leaves the old tags in
            // place.
            return;
        } finally {
            db.endTransaction();
            if (db != null)
                db.close();
        }
    }



}
