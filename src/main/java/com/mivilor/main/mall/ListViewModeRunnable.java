/*
 * Switches the mall product list to list mode. It sets viewMode to 0, stores it, builds a new
 * ProductListAdapter with the list item layout over the same products, attaches it, and rebinds
 * the scroll listener to it.
 */
package com.mivilor.main.mall;

import com.mivilor.main.R;
import com.mivilor.main.adapters.ProductListAdapter;

final class ListViewModeRunnable implements Runnable {
	final MallShopGiftPromotionActivity activity;

	ListViewModeRunnable(MallShopGiftPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		
		this.activity.viewMode = 0;
		// Uses the same preference key as the grid runnable, so whichever mode ran last is the one
		// stored.
		this.activity.spManager.put("last_View_Mode_in_search_result_page", Integer.valueOf(this.activity.viewMode));
		this.activity.productAdapter = new ProductListAdapter(this.activity, this.activity.products, R.layout.mall_shop_products_list_item_view, this.activity.viewMode, this.activity.imageLoaderUtil, true);
		this.activity.productListView.setAdapter(this.activity.productAdapter);
		this.activity.seListOnScrollListener(this.activity.pullRefreshListView, this.activity.productAdapter);
		
	}
}
