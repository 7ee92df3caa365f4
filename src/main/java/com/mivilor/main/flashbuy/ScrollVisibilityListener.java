package com.mivilor.main.flashbuy;

import android.view.View;

import com.mivilor.main.view.FloatScrollView.OnScrollChangedListener;

/**
 * The floating pay bar shows while the page's own submit button is below the visible part.
 */
final class ScrollVisibilityListener extends OnScrollChangedListener {
	final FlashOrderActivity activity;

	ScrollVisibilityListener(FlashOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
		boolean submitVisible = activity.submitBtn.getTop() < scrollView.getScrollY() + scrollView.getHeight();
		activity.suspendLayout.setVisibility(submitVisible ? View.GONE : View.VISIBLE);
	}

	@Override
	public final void onSizeChanged(View scrollView, int x, int y, int oldx, int oldy) {
	}
}
