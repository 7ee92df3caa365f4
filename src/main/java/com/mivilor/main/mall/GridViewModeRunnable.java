/*
 * Switches the mall product list to grid mode. It sets viewMode to 2 and stores it through
 * spManager under the last-view-mode key. It then builds a new ProductListAdapter over the same
 * products with the grid item layout, attaches it, and binds the scroll listener to that new
 * adapter.
 */
package com.mivilor.main.mall;

import com.mivilor.main.R;
import com.mivilor.main.adapters.ProductListAdapter;

final class GridViewModeRunnable implements Runnable {
    final MallShopGiftPromotionActivity activity;

    GridViewModeRunnable(MallShopGiftPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
    	
        this.activity.viewMode = 2;
        this.activity.spManager.put("last_View_Mode_in_search_result_page", Integer.valueOf(this.activity.viewMode));
        this.activity.productAdapter = new ProductListAdapter(this.activity, this.activity.products, R.layout.mall_shop_products_gird_item_view, this.activity.viewMode, this.activity.imageLoaderUtil, true);
        this.activity.productListView.setAdapter(this.activity.productAdapter);
        // Rebound after the swap because the scroll listener is handed the adapter instance, which
        // was just replaced.
        this.activity.seListOnScrollListener(this.activity.pullRefreshListView, this.activity.productAdapter);
    }
}
