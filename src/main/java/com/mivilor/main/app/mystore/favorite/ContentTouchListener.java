/*
 * Closes the expanded filter panel when a touch on this view ends. While filterExpanded is false,
 * every touch is consumed.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.MotionEvent;
import android.view.View;

final class ContentTouchListener implements android.view.View.OnTouchListener {

	final FavoriteActivity activity;

	ContentTouchListener(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (!activity.filterExpanded) {
			// Visibility 0 is View.VISIBLE. The panel is hidden and collapsed, and the highlight
			// goes back to the current filterType.
			if (event.getAction() == MotionEvent.ACTION_UP && activity.filterExpandedLayout.getVisibility() == 0) {
				activity.filterExpandedLayout.setVisibility(View.GONE);
				FavoriteActivity.collapseFilter(activity);
				FavoriteActivity.resetFilterToggle(activity);
				activity.highlightFilter(activity.filterType);
			}
			return true;
		} else {
			// Returning false lets the view handle the touch normally while filterExpanded is
			// true.
			return false;
		}
	}
}
