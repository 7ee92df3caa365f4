/*
 * On click, posts a ScrollToBottomRunnable to the activity's handler to run 200 ms later, instead
 * of scrolling at once.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

final class ScrollToBottomClickListener
	implements View.OnClickListener
{
	final ProductCommentUploadPicActivity   activity;

	ScrollToBottomClickListener(ProductCommentUploadPicActivity uploadActivity) {
		activity = uploadActivity;
	}

	public final void onClick(View v)
	{
		activity.handler.postDelayed(new ScrollToBottomRunnable(this), 200L);
	}
}
