/*
 * Switches the product list to the list layout. It saves viewMode 0 under the same preference key
 * the grid switch uses, installs a ProductGridAdapter with the list item layout on plv, and binds
 * the scroll listener to that adapter.
 */
package com.mivilor.main.home;

import com.mivilor.main.R;
import com.mivilor.main.product.adapter.ProductGridAdapter;

final class ListModeRunnable implements Runnable {

  final GiftPromotionActivity activity;

  ListModeRunnable(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    activity.viewMode = 0;
    activity.spManager.put("last_View_Mode_in_search_result_page", activity.viewMode);
    activity.pga = new ProductGridAdapter(activity,
        activity.data, R.layout.mall_shop_products_list_item_view, 0, false);
    activity.plv.setAdapter(activity.pga);
    activity.seListOnScrollListener(activity.pl_grid,
        activity.pga);
  }
}
