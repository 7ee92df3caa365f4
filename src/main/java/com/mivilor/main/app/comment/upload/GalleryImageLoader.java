/*
 * Runnable that queries MediaStore for JPEG and PNG images, newest modified first, and rebuilds
 * the activity's allImages list and its directoryEntries grouping. Each row becomes a
 * SingleImageModel whose selection flags come from the activity's excludedPaths and current
 * selection. Once every row is read, it sends message 1 to the activity's handler, since the lists
 * are written directly from this thread.
 */
package com.mivilor.main.app.comment.upload;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.mivilor.main.app.comment.util.SingleImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

final class GalleryImageLoader implements Runnable {
	final CommentGalleryActivity activity;

	GalleryImageLoader(CommentGalleryActivity galleryActivity) {
		activity = galleryActivity;
	}

	public final void run() {
		Cursor cursor = null;
		try {
			ArrayList<SingleImageModel>selectedImages = activity.getSelectedImages();
			Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			cursor = activity.getContentResolver().query(
					imagesUri,
					null,
					"mime_type=\"image/jpeg\" or " + "mime_type"
							+ "=\"" + "image/png" + "\"", null,
									"date_modified desc");
			if (cursor != null) {
				// The lists are cleared only when the query returned a cursor, so a null cursor
				// leaves their previous contents in place.
				activity.directoryEntries.clear();
				activity.allImages.clear();
				while (cursor.moveToNext()) {
					SingleImageModel image = new SingleImageModel();
					image.sdcardPath = cursor
							.getString(cursor
									.getColumnIndex("_data"));
					// A row without a file path is skipped rather than ending the scan.
					if (image.sdcardPath == null) {
						continue;
					}
					try {
						image.date = Long
								.parseLong(cursor.getString(cursor
										.getColumnIndex("date_modified")));
					} catch (NumberFormatException e) {
						// An unparsable date falls back to the current time in milliseconds,
						// whereas MediaStore's date_modified is in seconds.
						image.date = System
								.currentTimeMillis();
					}
					try {
						image.id = Long.parseLong(cursor
								.getString(cursor.getColumnIndexOrThrow("_id")));
					} catch (NumberFormatException e) {
						image.id = 0L;
					}
					// A path in excludedPaths marks the image selected but not deletable. A later
					// match in the current selection then sets canDel back to true.
					for (int i = 0; i < activity.excludedPaths.size(); i++) {
						if (image.sdcardPath.equals(activity.excludedPaths.get(i))) {
							image.canDel = false;
							image.isSeleted = true;
						}
					}
					Iterator<SingleImageModel> iterator = selectedImages
							.iterator();
					while (iterator.hasNext()) {
						SingleImageModel selected = iterator
								.next();
						if (image.sdcardPath.equals(selected.sdcardPath)) {
							image.canDel = true;
							image.isSeleted = true;
						}
					}
					activity.allImages.add(image);
					String path = image.sdcardPath;
					String parentDir = new File(path).getParent();
					// Files the image under its parent directory.
					CommentGalleryActivity.addImageToDirectory(activity, parentDir, image);
				}
				activity.getHandler().sendEmptyMessage(1);
				cursor.close();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// The cursor is already closed on the normal path. This check closes it only when an
			// exception skipped that close.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}
}
