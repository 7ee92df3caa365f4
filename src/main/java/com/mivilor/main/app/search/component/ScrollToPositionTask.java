/*
 * Runnable that moves the panel's first-level list so the clicked row sits flush with its top. It
 * is posted to the list, so it runs on a later UI-thread pass.
 */
package com.mivilor.main.app.search.component;

final class ScrollToPositionTask implements Runnable {
	final CategoryFilterPanel.FirstLevelCategoryClickListener owner;
	final int position;

	ScrollToPositionTask(CategoryFilterPanel.FirstLevelCategoryClickListener firstLevelCategoryClickListener, int position) {
		this.owner = firstLevelCategoryClickListener;
		this.position = position;
	}

	@Override
	public final void run() {
		owner.panel.firstLevelList.setSelectionFromTop(position, 0);
	}
}
