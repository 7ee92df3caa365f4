package com.mivilor.main.search;

import android.view.View;

/**
 * The expand toggle under the search history: opens the whole history or folds it back to 100dp.
 */
final class ExpandHistoryClickListener implements View.OnClickListener {

	final SearchHistoryActivity activity;

	ExpandHistoryClickListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SearchHistoryActivity.updateHistoryExpand(activity, !activity.loadMoreImage.isSelected());
	}
}
