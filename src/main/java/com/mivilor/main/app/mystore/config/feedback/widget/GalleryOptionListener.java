/*
 * Handles the gallery choice in the chooser dialog: it opens the in-app gallery page by URL and
 * uses request code 2, so FeedbackPhotos handles the returned paths.
 */
package com.mivilor.main.app.mystore.config.feedback.widget;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.HashMap;

final class GalleryOptionListener implements OnClickListener {
	final FeedbackPhotos owner;
	final Dialog dialog;

	GalleryOptionListener(FeedbackPhotos feedbackPhotos, Dialog chooserDialog) {
		owner = feedbackPhotos;
		dialog = chooserDialog;
	}

	@Override
	public final void onClick(View v) {
		HashMap<String, String> params = new HashMap<String, String>();
		// The free slot count, e.g. 3 with no photos and 1 with two.
		params.put("img_limit_count",
				(3 - owner.photoPaths.size()) + "");
		Intent intent = owner.activity.getUrlIntent("yhd://commentgallery", "mystore", params);
		owner.activity.startActivityForResult(intent, 2);

		dialog.dismiss();
	}
}
