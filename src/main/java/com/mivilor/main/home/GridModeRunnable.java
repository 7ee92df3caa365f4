/*
 * Switches GiftPromotionActivity's product list to the grid layout. It sets viewMode to 2, saves
 * it under the last-view-mode preference key and installs a new ProductListAdapter.
 */
package com.mivilor.main.home;

import com.mivilor.main.R;
import com.mivilor.main.adapters.ProductListAdapter;

final class GridModeRunnable implements Runnable {

  final GiftPromotionActivity activity;

  GridModeRunnable(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    activity.viewMode = 2;
    activity.spManager.put("last_View_Mode_in_search_result_page", activity.viewMode);
    activity.productAdapter = new ProductListAdapter(activity,
        activity.products, R.layout.mall_shop_products_gird_item_view,
        2, activity.imageLoaderUtil, false, (byte) 0);
    activity.productListView.setAdapter(activity.productAdapter);
    // The scroll listener is bound again because the adapter it served has just been replaced.
    activity.seListOnScrollListener(activity.pullRefreshListView,
        activity.productAdapter);
  }
}
