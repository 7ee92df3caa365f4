/*
 * Scroll listener that requests the next product page once the list's last item is visible. It
 * does so only while fewer products are loaded than the activity's totalSize and no load is
 * already running.
 */
package com.mivilor.main.app.nativecms;

import android.widget.AbsListView;

final class ListScrollListener implements AbsListView.OnScrollListener {
    final RayBuyActivity activity;

    ListScrollListener(RayBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The visible window reaches the end, for example when item 12 is first and 8 are visible
        // out of 20.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (((activity.products.size() < activity.totalSize)) && !activity.loadingMore) {
                RayBuyActivity.loadProductsPage(activity, activity.currentPage + 1);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

}
