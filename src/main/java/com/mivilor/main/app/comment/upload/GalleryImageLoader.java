package com.mivilor.main.app.comment.upload;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.mivilor.main.app.comment.util.SingleImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Rebuilds allImages and the folder entries from MediaStore, JPEG and PNG only, with the newest
 * modified first.
 */
final class GalleryImageLoader implements Runnable {
	final CommentGalleryActivity activity;

	GalleryImageLoader(CommentGalleryActivity paramCommentGalleryActivity) {
		activity = paramCommentGalleryActivity;
	}

	public final void run() {
		Cursor localCursor = null;
		try {
			ArrayList<SingleImageModel>localArrayList = activity.getSelectedImages();
			Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			localCursor = activity.getContentResolver().query(
					localUri,
					null,
					"mime_type=\"image/jpeg\" or " + "mime_type"
							+ "=\"" + "image/png" + "\"", null,
									"date_modified desc");
			// A null cursor keeps the existing lists and sends no message.
			if (localCursor != null) {
				activity.directoryEntries.clear();
				activity.allImages.clear();
				while (localCursor.moveToNext()) {
					SingleImageModel localSingleImageModel1 = new SingleImageModel();
					localSingleImageModel1.sdcardPath = localCursor
							.getString(localCursor
									.getColumnIndex("_data"));
					// A row without a file path is skipped rather than ending the scan.
					if (localSingleImageModel1.sdcardPath == null) {
						continue;
					}
					try {
						localSingleImageModel1.date = Long
								.parseLong(localCursor.getString(localCursor
										.getColumnIndex("date_modified")));
					} catch (NumberFormatException localNumberFormatException2) {
						// An unparseable date falls back to the current time, and an unparseable
						// id falls back to 0.
						localSingleImageModel1.date = System
								.currentTimeMillis();
					}
					try {
						localSingleImageModel1.id = Long.parseLong(localCursor
								.getString(localCursor.getColumnIndexOrThrow("_id")));
					} catch (NumberFormatException localNumberFormatException1) {
						localSingleImageModel1.id = 0L;
					}
					// Paths in excludedPaths start selected but locked (canDel false). A match in
					// the current selection below makes them deletable again.
					for (int i = 0; i < activity.excludedPaths.size(); i++) {
						if (localSingleImageModel1.sdcardPath.equals(activity.excludedPaths.get(i))) {
							localSingleImageModel1.canDel = false;
							localSingleImageModel1.isSeleted = true;
						}
					}
					Iterator<SingleImageModel> localIterator = localArrayList
							.iterator();
					while (localIterator.hasNext()) {
						SingleImageModel localSingleImageModel2 = (SingleImageModel) localIterator
								.next();
						if (localSingleImageModel1.sdcardPath.equals(localSingleImageModel2.sdcardPath)) {
							localSingleImageModel1.canDel = true;
							localSingleImageModel1.isSeleted = true;
						}
					}
					activity.allImages.add(localSingleImageModel1);
					String str1 = localSingleImageModel1.sdcardPath;
					String str2 = new File(str1).getParent();
					// Files the image under its parent directory.
					CommentGalleryActivity.addImageToDirectory(activity, str2, localSingleImageModel1);
				}
				// Message 1 is sent only after the whole cursor has been read.
				activity.getHandler().sendEmptyMessage(1);
				localCursor.close();
			}
		}
		catch (Exception localException) {
			// Any exception ends the scan, leaving only a stack trace, and message 1 is not sent.
			localException.printStackTrace();
		}
		finally {
			if (localCursor != null && !localCursor.isClosed()) {
				localCursor.close();
			}
		}
	}
}
