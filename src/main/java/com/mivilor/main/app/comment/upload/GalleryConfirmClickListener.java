/*
 * When confirm is tapped in the gallery, returns the chosen images' sdcard paths to the caller as
 * the all_path extra with RESULT_OK, then closes the activity.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.comment.util.SingleImageModel;

import java.util.ArrayList;

final class GalleryConfirmClickListener implements
		View.OnClickListener {
	final CommentGalleryActivity activity;

	GalleryConfirmClickListener(CommentGalleryActivity galleryActivity) {
		activity = galleryActivity;
	}

	public final void onClick(View v) {
		ArrayList selectedImages = activity.getSelectedImages();
		ArrayList paths = new ArrayList();
		// Images listed in excludedPaths are left out of the result. GalleryImageLoader marks
		// these as selected but not deletable.
		for (int i = 0; i < selectedImages.size(); i++)
			if (!activity.excludedPaths.contains(((SingleImageModel)selectedImages.get(i)).sdcardPath))
				paths.add(((SingleImageModel)selectedImages.get(i)).sdcardPath);
		Intent intent = new Intent().putExtra("all_path", paths);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
