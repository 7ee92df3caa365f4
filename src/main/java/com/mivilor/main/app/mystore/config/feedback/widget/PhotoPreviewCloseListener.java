/*
 * Hides the shared full-size preview image of FeedbackPhotos when it is tapped, closing the
 * preview a slot thumbnail opened.
 */
package com.mivilor.main.app.mystore.config.feedback.widget;

import android.view.View;
import android.view.View.OnClickListener;

final class PhotoPreviewCloseListener implements OnClickListener {
	final FeedbackPhotos owner;

	PhotoPreviewCloseListener(FeedbackPhotos feedbackPhotos) {
		owner = feedbackPhotos;
	}

	@Override
	public final void onClick(View v) {
		owner.reviewPic.setVisibility(View.GONE);
	}
}
