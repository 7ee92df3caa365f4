/*
 * Collapses one of SizeColorShowView's text views to a single ellipsized line when its text wraps.
 * It then shows the owner's arrow image and calls markRendered.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

final class SingleLineEllipsizeRunnable implements Runnable {
	final int position;
	final SizeColorShowView owner;

	SingleLineEllipsizeRunnable(SizeColorShowView sizeColorShowView,
			int position) {
		this.owner = sizeColorShowView;
		this.position = position;
	}

	@Override
	public final void run() {
		// getLineCount() returns 0 until the TextView has a layout, so this only acts once the
		// text has been laid out.
		if (((TextView) this.owner.textViews.get(this.position)).getLineCount() > 1) {
			((TextView) this.owner.textViews.get(this.position)).setSingleLine(true);
			((TextView) this.owner.textViews.get(this.position)).setEllipsize(TextUtils.TruncateAt.END);
			this.owner.arrowImage.setVisibility(View.VISIBLE);
			owner.markRendered();
		}
	}
}
