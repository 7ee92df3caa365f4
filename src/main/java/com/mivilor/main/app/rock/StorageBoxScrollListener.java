/*
 * Scroll listener for paged loading: when the last item is in view, fewer boxes are held than
 * totalSize and no load is running, it sets loading and calls loadStorageBoxes.
 */
package com.mivilor.main.app.rock;

import android.widget.AbsListView;

final class StorageBoxScrollListener implements AbsListView.OnScrollListener{
    final StorageBoxActivity activity;

    StorageBoxScrollListener(StorageBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int newState) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // load the next page once the last item is visible
        if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
            // For example, 20 loaded of 45 starts the next page, while 45 of 45 stops. Setting
            // loading first keeps repeated onScroll calls from starting a second load, so the load
            // must clear it afterwards.
            if (activity.storageBoxes.size() < activity.totalSize && !activity.loading) {
                activity.loading = true;
                activity.loadStorageBoxes();
            }
        }
    }

}
