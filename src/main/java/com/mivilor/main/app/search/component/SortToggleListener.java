package com.mivilor.main.app.search.component;

import android.view.View;

/**
 * A click on the sort layout switches the panel between visible and gone.
 */
final class SortToggleListener implements View.OnClickListener {
	final SortFilterPanel sortPanel;

	SortToggleListener(SortFilterPanel sortFilterPanel) {
		this.sortPanel = sortFilterPanel;
	}

	@Override
	public final void onClick(View v) {
		sortPanel.toggleVisibility();
	}
}
