/*
 * Runnable that deletes each given product id from the footprint store, one call per id. It then
 * resets the activity as a full clear does: tab index -1, recent products and selection emptied,
 * categories reloaded and the recent tab shown.
 */
package com.mivilor.main.app.search.footmark;

import java.util.Iterator;
import java.util.List;

final class DeleteRecentTask implements Runnable {
	final FootPrintActivity activity;
	final List items;

	DeleteRecentTask(FootPrintActivity activity,
			List productIds) {
		this.activity = activity;
		items = productIds;
	}

	@Override
	public final void run() {
		activity.showProgress();
		Iterator iterator = items.iterator();
		while (true) {
			if (!iterator.hasNext()) {
				activity.tabIndex = -1;
				activity.recentProducts.clear();
				activity.clearSelection();
				activity.loadCategoryItems();
				activity.showRecentTab();
				return;
			}
			// Each element must be a Long, or the cast throws ClassCastException.
			Long productId = (Long) iterator.next();
			activity.footprintStore.deleteByProductId(productId.toString());
		}
	}
}
