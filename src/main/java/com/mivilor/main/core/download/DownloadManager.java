/*
 * Keeps a single process-wide manager that pairs an in-memory task store, which runs downloads,
 * with a database of download rows. Callers enqueue or start tasks, read them back through query,
 * and pause or delete them; each of these goes through both the store and the database. The
 * database is itself a listener on the store, so it gets the same events as every other listener.
 */
package com.mivilor.main.core.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
	private static final String TAG = DownloadManager.class.getSimpleName();
	private static volatile DownloadManager instance;
	private DownloadStore store = null;
	private DownloadDatabase database = null;

	/**
	 * Builder for the {@link DownloadManager}.
	 */
	public static final class Builder {
		private Context context;
		/**
		 * Stays 1 unless setThreadCount is called, which always sets it to 3; the value is handed
		 * to the store's constructor.
		 */
		private int threadCount = 1;
		
		public final Builder setThreadCount() {
			this.threadCount = 3;
			return this;
		}
		
		public final Builder setContext(Context context) {
			this.context = context;
			return this;
		}
		
		public final DownloadManager build(){
			if(context == null){
				throw new IllegalArgumentException();
			}
			return new DownloadManager(this);
		}
	}

	private DownloadManager(Builder builder) {
		this.store = new DownloadStore(builder.threadCount);
		this.database = new DownloadDatabase(builder.context);
		// Registers the database with the store, so it receives the start, progress, complete and
		// error callbacks like any other listener.
		addListener(this.database);
	}

	public static DownloadManager getInstance() {
		if (instance == null) {
			synchronized (DownloadManager.class) {
				if (instance == null) {

					// The instance is assigned only after the stale rows below are rewritten, and
					// the field is volatile, so other threads never see a manager before that
					// reset.
					DownloadManager manager = new DownloadManager.Builder().setContext(AppContext.context).setThreadCount().build();

					//在应用退出后，下次启动是让数据库下载状态为暂停
					List<DownloadTask> tasks = manager.query("status = ? ", new String[] { "status_start" });
					for (DownloadTask task : tasks) {
						Logger.info(task.getSrcUri(),task.getDestPath());
						ContentValues values = new ContentValues();
						values.put("status", "status_pause");
						String whereClause = "_id=" + task.getId();
						manager.database.update( values, whereClause);
					}
					instance = manager;

				}
			}
		}

		return instance;
	}

	/**
	 * Returns an empty list when the cursor is null or has no rows.
	 */
	public final List<DownloadTask> query(String selection, String[] selectionArgs){
		List<DownloadTask> query = new ArrayList<DownloadTask>();
		Cursor cursor = database.query(selection, selectionArgs);

		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					do {
						long id = cursor
								.getLong(cursor.getColumnIndex("_id"));

						// A task the store already holds is returned instead of a fresh copy from
						// the row, so callers see its live status and sizes.
						DownloadTask excutingRequest = store.getTask(id);
						if (excutingRequest != null) {
							Logger.debug(TAG, " query excutingRequest != null", excutingRequest.toString());
							query.add(excutingRequest);
						} else {
							DownloadTask downloadTask = new DownloadTask(cursor);
							Logger.debug(TAG, "query excutingRequest == null", downloadTask.toString());
							query.add(downloadTask);
						}
					} while (cursor.moveToNext());
				} else {
					Logger.debug(TAG, "No Download Record");
				}
			} finally {
				// Closes the cursor even if building a task throws.
				cursor.close();
			}
		}

		return query;
	}
	
	public final void addListener(DownloadListener2 listener) {
		store.addListener(listener);
	}

	public final void enqueue2(DownloadTask request) {
		if ("status_complete".endsWith(request.getStatus()) || "status_start".endsWith(request.getStatus())) {
			Logger.error("入列失败， STATUS:", request.getStatus());
		} else {
			Logger.info(TAG, "enqueue() ", request.toString());
			// An id of -1 marks a task with no row yet; it is inserted and takes the new row id.
			if (request.getId() == -1L) {
				long download_id = database.insert(request.toContentValues());
				request.setId(download_id);
			}
			// Every accepted task enters the store as idle, whatever its earlier status.
			request.setStatus("status_idle");
			store.enqueue(request);
		}
	}

	/** Starts the download (queues it, as {@link #enqueue2} does). */
	public final void start(DownloadTask request) {
		enqueue2(request);
	}

	/** Forgets the task: it stops, and its row is removed. */
	public final void delete(DownloadTask request) {
		request.setStatus("status_pause");
		database.delete("_id=" + request.getId());
	}

	public final void pause(DownloadTask request) {
		if (request.getStatus().equals("status_idle") || request.getStatus().equals("status_start")) {
			request.setStatus("status_pause");
		}
		String whereClause = "_id=" + request.getId();
		database.delete( whereClause);
	}
}
