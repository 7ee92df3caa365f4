/*
 * Runnable that clears every footprint row, then sets the tab index to -1, empties the recent
 * products and selection, reloads categories and shows the recent tab.
 */
package com.mivilor.main.app.search.footmark;

final class DeleteAllRecentTask implements Runnable {
	final FootPrintActivity activity;

	DeleteAllRecentTask(FootPrintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.showProgress();
		activity.footprintStore.clearAll();
		activity.tabIndex = -1;
		activity.recentProducts.clear();
		activity.clearSelection();
		activity.loadCategoryItems();
		activity.showRecentTab();
	}

}
