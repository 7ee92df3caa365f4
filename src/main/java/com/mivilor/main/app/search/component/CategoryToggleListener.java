/*
 * Click listener that calls toggleExpanded on its CategoryFilterPanel, so each tap shows or hides
 * the expanded layout.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class CategoryToggleListener implements android.view.View.OnClickListener {
	final CategoryFilterPanel panel;

	CategoryToggleListener(CategoryFilterPanel categoryFilterPanel) {
		this.panel = categoryFilterPanel;
	}

	@Override
	public final void onClick(View v) {
		panel.toggleExpanded();
	}
}
