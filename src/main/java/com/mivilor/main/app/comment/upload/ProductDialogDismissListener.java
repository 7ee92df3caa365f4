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
	ProductDialogDismissListener(ProductCommentUploadPicActivity uploadActivity, Dialog paramDialog) {
		activity = uploadActivity;
		dialog = paramDialog;
	}

	public final void onClick(View paramView) {
		ProductCommentUploadPicActivity.pickFromGallery(activity);
		dialog.dismiss();
	}
}
