/*
 * Returns the preview's selected paths in the all_path extra and closes the preview. Although the
 * paths are attached, the result code sent is RESULT_CANCELED.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class PreviewConfirmClickListener implements View.OnClickListener {
	final CommentGalleryPreviewActivity activity;

	PreviewConfirmClickListener(CommentGalleryPreviewActivity previewActivity) {
		activity = previewActivity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("all_path", activity.getSelectedPaths());
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
	}
}
