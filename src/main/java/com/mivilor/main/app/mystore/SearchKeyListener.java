/*
 * Starts a search when Enter is pressed in the keyword field and the text is not empty after its
 * spaces are removed.
 */
package com.mivilor.main.app.mystore;

import android.view.KeyEvent;
import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;

final class SearchKeyListener implements View.OnKeyListener {
	final SearchOrderHistoryActivity activity;

	SearchKeyListener(SearchOrderHistoryActivity activity) {
		this.activity = activity;
	}

	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		// 66 is KeyEvent.KEYCODE_ENTER. Checking for ACTION_DOWN keeps the matching key-up from
		// searching a second time.
		if ((keyCode == 66) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			String keyword = this.activity.keywordEditText.getText().toString()
					.replace(" ", "");
			if (keyword.length() > 0) {
				StatsTracker.recordWishlistEntry();
				this.activity.startSearch(keyword);
				return true;
			}
		}
		// Returning false for other keys and for empty input lets the field handle them normally.
		return false;
	}
}
