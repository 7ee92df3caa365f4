/*
 * Checks only when scrolling stops, and onScroll does nothing. The activity's loading flag keeps a
 * second request from starting while one is out. Comparing the number of loaded orders with
 * totalSize decides whether more remain.
 */
package com.mivilor.main.packtrack;

import android.widget.AbsListView;

/** Loads the next page of shipped orders when the list reaches its end and more remain. */
final class PackageTrackScrollListener implements AbsListView.OnScrollListener {
    final PackageTrackActivity activity;

    PackageTrackScrollListener(PackageTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || view.getLastVisiblePosition() < view.getCount() - 1) {
            return;
        }
        // loading is a Boolean, so null counts as not loading.
        if (!Boolean.TRUE.equals(activity.loading) && activity.orders.size() < activity.totalSize) {
            activity.loading = true;
            activity.loadNextPage();
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
