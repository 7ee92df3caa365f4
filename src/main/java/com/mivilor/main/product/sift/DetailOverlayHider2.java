package com.mivilor.main.product.sift;

import android.view.View;

/**
 * Hides the big letter shown while the brand index is touched.
 */
final class DetailOverlayHider2 implements Runnable {

	final TypeSiftDetailActivity2 activity;

	DetailOverlayHider2(TypeSiftDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.overlayView != null) {
			activity.overlayView.setVisibility(View.GONE);
		}
	}
}
