package com.mivilor.main.search;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the keyboard when the view is touched; the touch goes on to the view as usual.
 */
final class HideKeyboardPassTouchListener implements View.OnTouchListener {

	final SearchHistoryActivity activity;

	HideKeyboardPassTouchListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.imm.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);
		return false;
	}
}
