package com.mivilor.main.product;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the keyboard when the view is touched; the touch goes on to the view as usual.
 */
final class HideKeyboardTouchListener implements View.OnTouchListener {

	final SearchResultActivity activity;

	HideKeyboardTouchListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		return false;
	}
}
