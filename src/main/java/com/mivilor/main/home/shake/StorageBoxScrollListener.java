/*
 * Scroll listener that asks StorageBoxActivity for the next page when the list reaches its end and
 * more items remain.
 */
package com.mivilor.main.home.shake;

import android.widget.AbsListView;

final class StorageBoxScrollListener implements android.widget.AbsListView.OnScrollListener {
    final StorageBoxActivity activity;

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k) {
        // load the next page once the last item is visible
        if (i + j == k && activity.storageBoxes.size() < activity.totalSize && !activity.loading) {
            // loading is set before queryStorage, so later scroll callbacks at the bottom do
            // nothing while it stays true. Example: first visible 8 plus 2 visible equals 10
            // items, and with 10 of 25 loaded, one query starts.
            activity.loading = true;
            activity.queryStorage();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i) {
    }

    StorageBoxScrollListener(StorageBoxActivity storageBoxActivity) {
        activity = storageBoxActivity;
    }
}
