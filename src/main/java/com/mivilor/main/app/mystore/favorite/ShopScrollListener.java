/*
 * Pages shops in on scroll, sharing the activity's loading flag with the product listener, so
 * neither listener starts a load while that flag is set.
 */
package com.mivilor.main.app.mystore.favorite;

import android.widget.AbsListView;

/**
 * Same as ProductScrollListener, but for the shop tab (tabType 1), shopList and shopTotal.
 */
final class ShopScrollListener implements AbsListView.OnScrollListener {
    final FavoriteActivity activity;

    ShopScrollListener(FavoriteActivity favoriteActivity) {
        super();
        activity = favoriteActivity;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

        // Any tabType other than 1 returns without loading.
        if (activity.tabType == 1) {

            if (activity.shopList.size() >= activity.shopTotal)
                return;

            // With an empty list, 0 plus 0 visible equals 0 total, so a load can start whenever
            // shopTotal is above zero.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount) {

                if (activity.loading) {
                    return;
                }

                // Set before loadShops so scroll callbacks arriving during the request return at
                // the check above.
                activity.loading = true;

                activity.loadShops();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
