/*
 * Watches touches on the product grid so a touch beside the open suggestion list dismisses it, and
 * any other touch hides the soft keyboard.
 */
package com.mivilor.main.app.search;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.log.Logger;

final class HistoryTouchListener implements View.OnTouchListener {
	final SearchHistoryActivity activity;

	HistoryTouchListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean handled = false;

		Logger.debug("touch View:" + view);
		if (view == this.activity.productGrid) {
			// 0 is View.VISIBLE and 8 is View.GONE; only the touch's horizontal position is tested
			// against the list's left and right edges.
			if ((this.activity.recommendList.getVisibility() == 0)
					&& ((event.getX() < this.activity.recommendList
							.getX()) || (event.getX() > this.activity.recommendList
							.getX() + this.activity.recommendList.getWidth()))) {
				this.activity.recommendList.setVisibility(8);
				// Consuming the touch keeps the grid from also reacting to the tap that closed the
				// list.
				handled = true;
			} else {
				this.activity.inputMethodManager.hideSoftInputFromWindow(
						view.getWindowToken(), 0);
				// Returning false lets the grid still scroll or handle the tap after the keyboard
				// is hidden.
				handled = false;
			}
		}
		return handled;
	}
}
