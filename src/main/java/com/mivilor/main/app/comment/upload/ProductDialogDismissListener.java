package com.mivilor.main.app.comment.upload;

import android.app.Dialog;
import android.view.View;

/**
 * Opens the phone's album for the comment's pictures, then closes the choice dialog.
 */
final class ProductDialogDismissListener implements
		View.OnClickListener {
	final ProductCommentUploadPicActivity activity;
	final Dialog dialog;
	ProductDialogDismissListener(ProductCommentUploadPicActivity uploadActivity, Dialog choiceDialog) {
		activity = uploadActivity;
		dialog = choiceDialog;
	}

	public final void onClick(View v) {
		ProductCommentUploadPicActivity.pickFromGallery(activity);
		dialog.dismiss();
	}
}
