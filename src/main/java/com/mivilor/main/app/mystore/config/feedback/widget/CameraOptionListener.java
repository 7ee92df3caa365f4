/*
 * Handles the camera choice in the photo chooser: it gets a new image file from FeedbackPhotos,
 * stores the file and its URI string on the owner, and starts a capture with request code 1, which
 * the owner's onActivityResult handles.
 */
package com.mivilor.main.app.mystore.config.feedback.widget;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

final class CameraOptionListener implements OnClickListener {
	final FeedbackPhotos owner;
	final Dialog dialog;

	CameraOptionListener(FeedbackPhotos feedbackPhotos, Dialog chooserDialog) {
		owner = feedbackPhotos;
		dialog = chooserDialog;
	}

	@Override
	public final void onClick(View v) {
		owner.photoFile = FeedbackPhotos.createImageFile();
		if (owner.photoFile != null) {
			owner.photoUri = Uri.fromFile(owner.photoFile).toString();
			if (!TextUtils.isEmpty(owner.photoUri)) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(owner.photoFile));
				intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
				owner.activity.startActivityForResult(intent, 1);
			}
		}

		// Runs even when no file could be made, so the dialog always closes.
		dialog.dismiss();
	}
}
