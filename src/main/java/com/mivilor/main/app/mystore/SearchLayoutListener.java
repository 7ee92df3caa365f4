/*
 * Waits for the keyword layout's first real layout pass, then shows or hides the load-more control
 * a single time.
 */
package com.mivilor.main.app.mystore;

import android.view.ViewTreeObserver;

final class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SearchOrderHistoryActivity activity;

	SearchLayoutListener(SearchOrderHistoryActivity activity) {
		this.activity = activity;
	}

	public final void onGlobalLayout() {
		// The height is 0 before layout, so earlier callbacks do nothing. The listener removes
		// itself afterwards, which stops repeat calls on later layouts.
		if (this.activity.autoLineLayout.getHeight() > 0) {
			this.activity.showLoadMore(this.activity.expanded);
			this.activity.autoLineLayout.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);
		}
	}
}
