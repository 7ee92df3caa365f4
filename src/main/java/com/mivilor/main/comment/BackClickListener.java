/*
 * Closes the gallery activity it was built with when the view is clicked; it does not call
 * setResult itself.
 */
package com.mivilor.main.comment;

import android.view.View;

/**
 * 返回按钮点击监听
 * 
 */
final class BackClickListener implements View.OnClickListener {
	final CommentGalleryActivity activity;

	BackClickListener(CommentGalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
