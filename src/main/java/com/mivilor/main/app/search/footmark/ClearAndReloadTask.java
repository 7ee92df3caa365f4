package com.mivilor.main.app.search.footmark;

final class ClearAndReloadTask implements Runnable {
	final FootPrintActivity activity;

	ClearAndReloadTask(FootPrintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.showProgress();
		// Deletes every stored footprint, then rebuilds the recent list from scratch.
		activity.footprintStore.clearAll();
		activity.recentLoader.reset();
		activity.recentProducts.clear();
		activity.clearSelection();
		activity.initCategories();
		activity.showRecentTab();
	}

}
