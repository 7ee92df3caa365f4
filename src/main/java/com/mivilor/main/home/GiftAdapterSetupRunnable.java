/*
 * Switches GiftPromotionActivity's product list to grid mode. It stores viewMode 2 under a
 * preference key and builds a ProductGridAdapter over activity.data with the grid item layout. It
 * then sets that adapter on plv and attaches the scroll listener for pl_grid.
 */
package com.mivilor.main.home;

import com.mivilor.main.R;
import com.mivilor.main.product.adapter.ProductGridAdapter;

/**
 * 为礼物列表设置适配器
 *
 */
final class GiftAdapterSetupRunnable implements Runnable {
    final GiftPromotionActivity activity;

    GiftAdapterSetupRunnable(GiftPromotionActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        activity.viewMode = 2;
        activity.spManager.put(
                "last_View_Mode_in_search_result_page", activity.viewMode);
        activity.pga =
                new ProductGridAdapter(activity, activity.data, R.layout
                        .mall_shop_products_gird_item_view, 2, false);
        activity.plv.setAdapter(activity.pga);
        activity.seListOnScrollListener(activity.pl_grid, activity.pga);
    }
}
