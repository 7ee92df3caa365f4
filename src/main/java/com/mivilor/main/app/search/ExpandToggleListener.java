/*
 * Toggles the history area between a collapsed height of 100dp and its full content height. The
 * selected state of loadMoreImage records which one is showing.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.app.search.data.DensityUtil;

final class ExpandToggleListener implements View.OnClickListener {
	final SearchHistoryActivity activity;

	ExpandToggleListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Selected means expanded, so this branch collapses; -1 is MATCH_PARENT for the width and
		// dip2px turns 100dp into pixels for the screen density.
		if (activity.loadMoreImage.isSelected()) {
			ViewGroup.LayoutParams params = activity.historyLayout
					.getLayoutParams();
			params.width = -1;
			params.height = DensityUtil.dip2px(activity, 100.0F);
			activity.historyLayout.setLayoutParams(params);
			activity.historyLayout.invalidate();
			activity.loadMoreImage.setSelected(false);
		} else {
			ViewGroup.LayoutParams params = activity.historyLayout
					.getLayoutParams();
			params.width = -1;
			// -2 is WRAP_CONTENT, letting the layout grow to show every history entry.
			params.height = -2;
			activity.historyLayout.setLayoutParams(params);
			activity.historyLayout.invalidate();
			activity.loadMoreImage.setSelected(true);
		}
	}
};
