/*
 * Dismisses the expanded filter panel when a touch on the list ends. The list consumes touches
 * only while filterExpanded is false.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.MotionEvent;
import android.view.View;

final class ListTouchListener implements android.view.View.OnTouchListener {

	final FavoriteActivity activity;

	ListTouchListener(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (!activity.filterExpanded) {
			// Only ACTION_UP with the panel visible (0 is View.VISIBLE) hides it, collapses and
			// resets the toggle, then re-highlights filterType.
			if (event.getAction() == MotionEvent.ACTION_UP && activity.filterExpandedLayout.getVisibility() == 0) {
				activity.filterExpandedLayout.setVisibility(View.GONE);
				FavoriteActivity.collapseFilter(activity);
				FavoriteActivity.resetFilterToggle(activity);
				activity.highlightFilter(activity.filterType);
			}
			return true;
		} else {
			// With filterExpanded true, the touch passes through to the view unchanged.
			return false;
		}
	}
}
