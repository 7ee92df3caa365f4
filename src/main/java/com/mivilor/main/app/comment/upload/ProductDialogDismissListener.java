package com.mivilor.main.app.comment.upload;

import android.app.Dialog;
import android.view.View;

/**
 * Runs access$5700 on the activity first, then closes the dialog.
 */
final class ProductDialogDismissListener implements
		View.OnClickListener {
	final ProductCommentUploadPicActivity activity;
	final Dialog dialog;
	ProductDialogDismissListener(ProductCommentUploadPicActivity paramProductCommentUploadPicActivity, Dialog paramDialog) {
		activity = paramProductCommentUploadPicActivity;
		dialog = paramDialog;
	}

	public final void onClick(View paramView) {
		ProductCommentUploadPicActivity.access$5700(activity);
		dialog.dismiss();
	}
}
