package com.mivilor.main.search;

import android.view.View;

/**
 * Takes clicks on the floating title, so they do not reach the list under it.
 */
final class NoOpClickListener implements View.OnClickListener {

	final SearchHistoryActivity activity;

	NoOpClickListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
