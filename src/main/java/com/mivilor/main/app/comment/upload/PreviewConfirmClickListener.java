package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.view.View;

final class PreviewConfirmClickListener implements View.OnClickListener {
	final CommentGalleryPreviewActivity activity;

	PreviewConfirmClickListener(CommentGalleryPreviewActivity paramCommentGalleryPreviewActivity) {
		activity = paramCommentGalleryPreviewActivity;
	}

	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		localIntent.putExtra("all_path", activity.getSelectedPaths());
		// Result code 0 is RESULT_CANCELED, yet "all_path" still carries the selection, so the
		// caller must read it regardless of the code.
		activity.setResult(0, localIntent);
		activity.finish();
	}
}
