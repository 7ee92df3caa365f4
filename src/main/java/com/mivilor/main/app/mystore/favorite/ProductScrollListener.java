/*
 * Scroll listener for tab 0 that asks the activity for the next page of products when the last row
 * comes into view.
 */
package com.mivilor.main.app.mystore.favorite;

import android.widget.AbsListView;

final class ProductScrollListener implements AbsListView.OnScrollListener {
    final FavoriteActivity activity;

    ProductScrollListener(FavoriteActivity favoriteActivity) {
        super();
        activity = favoriteActivity;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

        if (activity.tabType == 0) {

            // Paging stops once productTotal items are held, e.g. 20 loaded of 20 total.
            if (activity.productList.size() >= activity.productTotal)
                return;

            // True only when the last row is visible: first 10 plus 10 visible equals 20 total.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount) {

                if (activity.loading) {
                    return;
                }

                // Setting the flag before loadProducts makes later scroll events return early
                // while it stays set.
                activity.loading = true;

                activity.loadProducts();
            }
        }

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
