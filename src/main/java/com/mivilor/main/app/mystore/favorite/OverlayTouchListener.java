/*
 * Closes the expanded filter panel when a touch on the overlay ends. While filterExpanded is
 * false, the overlay consumes every touch.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.MotionEvent;
import android.view.View;

final class OverlayTouchListener implements android.view.View.OnTouchListener {

	final FavoriteActivity activity;

	OverlayTouchListener(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (!activity.filterExpanded) {
			// On ACTION_UP with the panel visible (0 is View.VISIBLE), it hides the panel,
			// collapses and resets the toggle, then restores the highlight for filterType.
			if (event.getAction() == MotionEvent.ACTION_UP && activity.filterExpandedLayout.getVisibility() == 0) {
				activity.filterExpandedLayout.setVisibility(View.GONE);
				FavoriteActivity.collapseFilter(activity);
				FavoriteActivity.resetFilterToggle(activity);
				activity.highlightFilter(activity.filterType);
			}
			return true;
		} else {
			// When filterExpanded is true, false is returned and normal handling goes on.
			return false;
		}
	}
}
