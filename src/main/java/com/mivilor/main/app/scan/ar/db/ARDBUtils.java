/*
 * Loads every stored AR row from the ArDao cursor into ARVO objects, then filters them down to the
 * entries usable right now. An entry survives only if both time strings parse and bracket the
 * current time, its target file exists, and it has either an existing local video or a link URL. A
 * recorded video path whose file is missing is blanked before that last check, so such an entry
 * falls back to its link.
 */
package com.mivilor.main.app.scan.ar.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.ar.ArResources;
import com.mivilor.main.core.ar.ARVO;
import com.mivilor.main.core.ar.database.ArDao;
import com.mivilor.main.core.log.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ARDBUtils {
    public static List<ARVO> getActivatedARListFromDB(Context _context) {
        ArDao arDB=new ArDao(_context);
        List<ARVO> listTmp=new ArrayList<ARVO>();
        ARVO tmpVO;
        Cursor cursor = arDB.queryAll();
        // A null cursor leaves the list empty, so an empty result comes back rather than an error.
        if(cursor!=null){
            while(cursor.moveToNext()){
                tmpVO=new ARVO();
                tmpVO.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                tmpVO.setTitle(cursor.getString(cursor.getColumnIndex("_title")));
                tmpVO.setStartTime(cursor.getString(cursor.getColumnIndex("_starttime")));
                tmpVO.setEndTime(cursor.getString(cursor.getColumnIndex("_endtime")));
                // Columns map by name: _targeturl goes to picUrl and _videourl goes to linkUrl.
                tmpVO.setPicUrl(cursor.getString(cursor.getColumnIndex("_targeturl")));
                tmpVO.setLinkUrl(cursor.getString(cursor.getColumnIndex("_videourl")));
                tmpVO.setTargetPath(cursor.getString(cursor.getColumnIndex("_targetpath")));
                tmpVO.setVideoPath(cursor.getString(cursor.getColumnIndex("_videopath")));
                tmpVO.setRemark(cursor.getString(cursor.getColumnIndex("_remark")));
                tmpVO.setDelete(cursor.getInt(cursor.getColumnIndex("_delete")));
                listTmp.add(tmpVO);
            }
            cursor.close();
        }
        List<ARVO> result = new ArrayList<ARVO>();
        long now = AppContext.getCurrentTime();
        // Times must start with this exact pattern, so a string without the time part throws on
        // parse and drops the entry.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Every failed check logs and skips to the next entry, except a miss on the time window,
        // which skips silently.
        for(ARVO vo : listTmp) {
            long start, end;
            if(TextUtils.isEmpty(vo.getStartTime()) || TextUtils.isEmpty(vo.getEndTime())) {
                Logger.e("ADRBUtils", "time == null");
                continue;
            }
            // only keep entries whose active period contains the current time
            try {
                start = sdf.parse(vo.getStartTime()).getTime();
                end = sdf.parse(vo.getEndTime()).getTime();
                // Both bounds are inclusive, so a current time equal to the start or the end keeps
                // the entry.
                if(now < start || now > end) {
                    continue;
                }
            } catch (Exception e) {
                Logger.e("ADRBUtils", "date format exception");
                continue;
            }

            if(TextUtils.isEmpty(vo.getTargetPath())) {
                Logger.e("ADRBUtils", "targetPath == null");
                continue;
            }
            if(!ArResources.fileExists(vo.getTargetPath())) {
                Logger.e("ADRBUtils", "target file is not exist");
                continue;
            }

            // Clears a video path whose file is gone, so the next check treats the entry as having
            // no local video.
            if(!TextUtils.isEmpty(vo.getVideoPath()) && !ArResources.fileExists(vo.getVideoPath())) {
                vo.setVideoPath("");
            }
            // Drops the entry only when neither a local video nor a link URL remains.
            if(TextUtils.isEmpty(vo.getVideoPath()) && TextUtils.isEmpty(vo.getLinkUrl())) {
                Logger.e("ADRBUtils", "video file & video url are both not exist");
                continue;
            }

            result.add(vo);
        }
        return result;
    }
}
