/*
 * Touch handler on the panel that closes the expanded filter when a touch ends there. It consumes
 * touches only while filterExpanded is false.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.MotionEvent;
import android.view.View;

final class PanelTouchListener implements android.view.View.OnTouchListener {

	final FavoriteActivity activity;

	PanelTouchListener(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (!activity.filterExpanded) {
			// Only ACTION_UP with the panel visible (0 is View.VISIBLE) triggers the hide,
			// collapse, toggle reset and re-highlight of filterType.
			if (event.getAction() == MotionEvent.ACTION_UP && activity.filterExpandedLayout.getVisibility() == 0) {
				activity.filterExpandedLayout.setVisibility(View.GONE);
				FavoriteActivity.collapseFilter(activity);
				FavoriteActivity.resetFilterToggle(activity);
				activity.highlightFilter(activity.filterType);
			}
			return true;
		} else {
			// A true filterExpanded lets the panel handle the touch itself.
			return false;
		}
	}
}
