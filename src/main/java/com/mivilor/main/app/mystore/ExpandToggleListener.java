/*
 * Expands or collapses the keyword layout on the search history screen, using the selected state
 * of loadMoreImage as the expanded flag.
 */
package com.mivilor.main.app.mystore;

import android.view.View;
import android.view.ViewGroup;

final class ExpandToggleListener implements View.OnClickListener {
	final SearchOrderHistoryActivity activity;

	ExpandToggleListener(SearchOrderHistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// Not selected means collapsed. The height becomes WRAP_CONTENT (-2) so that every keyword
		// row shows, and the width stays MATCH_PARENT (-1).
		if (!this.activity.loadMoreImage.isSelected()) {
			ViewGroup.LayoutParams layoutParams = this.activity.autoLineLayout
					.getLayoutParams();
			layoutParams.width = -1;
			layoutParams.height = -2;
			this.activity.autoLineLayout.setLayoutParams(layoutParams);
			// setLayoutParams already requests a new layout, and invalidate adds a redraw.
			this.activity.autoLineLayout.invalidate();
			this.activity.loadMoreImage.setSelected(true);
		} else {
			ViewGroup.LayoutParams layoutParams = this.activity.autoLineLayout
					.getLayoutParams();
			layoutParams.width = -1;
			// Collapsing caps the height at dpToPx(activity, 100) and clears the selected state,
			// so the next tap expands again.
			layoutParams.height = SearchOrderHistoryActivity.dpToPx(this.activity,
					100.0F);
			this.activity.autoLineLayout.setLayoutParams(layoutParams);
			this.activity.autoLineLayout.invalidate();
			this.activity.loadMoreImage.setSelected(false);
		}
	}
}
