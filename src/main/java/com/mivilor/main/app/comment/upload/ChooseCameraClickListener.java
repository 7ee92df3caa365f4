package com.mivilor.main.app.comment.upload;

import android.app.Dialog;
import android.view.View;

/**
 * Takes a picture for the comment with the camera, then closes the choice dialog.
 */
final class ChooseCameraClickListener implements
		View.OnClickListener {
	final ProductCommentUploadPicActivity activity;
	final Dialog dialog;

	ChooseCameraClickListener(ProductCommentUploadPicActivity uploadActivity, Dialog choiceDialog) {
		activity = uploadActivity;
		dialog = choiceDialog;
	}

	public final void onClick(View v) {
		ProductCommentUploadPicActivity.takePhoto(activity);
		dialog.dismiss();
	}
}
