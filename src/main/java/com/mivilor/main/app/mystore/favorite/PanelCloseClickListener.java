/*
 * Closes the filter panel on click when it is showing (0 is View.VISIBLE), then collapses it,
 * resets the toggle and re-highlights the current filterType. A click while the panel is hidden
 * does nothing.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.View;

final class PanelCloseClickListener implements View.OnClickListener {

	final FavoriteActivity activity;

	PanelCloseClickListener(FavoriteActivity favoriteActivity) {
		activity = favoriteActivity;
	}

	@Override
	public final void onClick(View view) {
		if (activity.filterExpandedLayout.getVisibility() == 0) {
			activity.filterExpandedLayout.setVisibility(View.GONE);
			FavoriteActivity.collapseFilter(activity);
			FavoriteActivity.resetFilterToggle(activity);
			activity.highlightFilter(activity.filterType);
		}
	}
}
