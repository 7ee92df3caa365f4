/*
 * Hides the fragment's header when the list scrolls up and shows it again when it scrolls down.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.view.ScrollDirectionListener;

final class ToggleVisibilityListener implements ScrollDirectionListener {
	final SearchFragment fragment;

	ToggleVisibilityListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollUp() {
		// Checking the current state first avoids a new layout request on every scroll step.
		if (fragment.headerView.getVisibility() != View.GONE) {
			fragment.headerView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onScrollDown() {
		if (fragment.headerView.getVisibility() != View.VISIBLE) {
			fragment.headerView.setVisibility(View.VISIBLE);
		}
	}
}
