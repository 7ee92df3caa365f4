package com.mivilor.main.core.download;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One file to download: from its source URL to its destination path, with its state
 * ("status_idle", "status_start", "status_pause", "status_complete", "status_error"), sizes, and
 * the values callers find it again by (extra_value: what it is, uuid: which one, version). A row
 * of the download table holds each task; a task read back from a row has its id, a new one -1.
 */
public class DownloadTask {

    private long id = -1L;
    private String srcUri;
    private String destPath;
    private String status = "status_idle";
    private long totalSize;
    private long downloadedSize;
    private String extraValue = "";
    private String uuid = "";
    private String description = "";
    private String version = "";
    private String createTime = "";
    private boolean resumable = true;
    private DownloadListener2 listener;

    public DownloadTask() {
    }

    public DownloadTask(String srcUri, String destPath) {
        this.srcUri = srcUri;
        this.destPath = destPath;
    }

    /** The task a row of the download table holds. */
    public DownloadTask(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndex(DownloadDatabase.ID));
        srcUri = cursor.getString(cursor.getColumnIndex(DownloadDatabase.SRC_URL));
        destPath = cursor.getString(cursor.getColumnIndex(DownloadDatabase.DEST_PATH));
        status = cursor.getString(cursor.getColumnIndex(DownloadDatabase.STATUS));
        totalSize = cursor.getLong(cursor.getColumnIndex(DownloadDatabase.TOTAL_SIZE));
        downloadedSize = cursor.getLong(cursor.getColumnIndex(DownloadDatabase.DOWNLOADED_SIZE));
        extraValue = cursor.getString(cursor.getColumnIndex(DownloadDatabase.EXTRA_VALUE));
        uuid = cursor.getString(cursor.getColumnIndex(DownloadDatabase.UUID));
        description = cursor.getString(cursor.getColumnIndex(DownloadDatabase.DESCRIPTION));
        version = cursor.getString(cursor.getColumnIndex(DownloadDatabase.VERSION));
        createTime = cursor.getString(cursor.getColumnIndex(DownloadDatabase.CREATE_TIME));
    }

    /** The row of this task (without its id). */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(DownloadDatabase.SRC_URL, srcUri);
        values.put(DownloadDatabase.DEST_PATH, destPath);
        values.put(DownloadDatabase.STATUS, status);
        values.put(DownloadDatabase.TOTAL_SIZE, totalSize);
        values.put(DownloadDatabase.DOWNLOADED_SIZE, downloadedSize);
        values.put(DownloadDatabase.EXTRA_VALUE, extraValue);
        values.put(DownloadDatabase.UUID, uuid);
        values.put(DownloadDatabase.DESCRIPTION, description);
        values.put(DownloadDatabase.VERSION, version);
        values.put(DownloadDatabase.CREATE_TIME, createTime);
        return values;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSrcUri() {
        return srcUri;
    }

    public String getDestPath() {
        return destPath;
    }

    /** The downloaded file (the destination path). */
    public String getFilePath() {
        return destPath;
    }

    public synchronized String getStatus() {
        return status;
    }

    public synchronized void setStatus(String status) {
        this.status = status;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getFileSize() {
        return totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    /** What the file is for, under the name some callers set it by (extra_value). */
    public void setTag(String tag) {
        setExtraValue(tag);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /** Which version of the file, under the name some callers set it by (uuid). */
    public void setVersionName(String versionName) {
        setUuid(versionName);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        setDescription(title);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        setVersion(versionCode);
    }

    public void setGroupId(String groupId) {
        setVersion(groupId);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isResumable() {
        return resumable;
    }

    public DownloadListener2 getListener() {
        return listener;
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public String toString() {
        return "DownloadTask[" + id + " " + srcUri + " -> " + destPath + " " + status + " " + downloadedSize + "/"
                + totalSize + " " + extraValue + " " + uuid + "]";
    }
}
