/*
 * Scroll listener that loads the next page of orders when the list reaches its end. It picks the
 * store or mall reload from the activity's mallMode flag.
 */
package com.mivilor.main.app.mystore.logistics;

import android.widget.AbsListView;

final class TrackListScrollListener implements AbsListView.OnScrollListener {
    final PackageTrackActivity activity;

    TrackListScrollListener(PackageTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // True when the last item is on screen; for example, first 15 plus 5 visible equals a
        // total of 20.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Loads only while fewer orders are held than totalCount and no request is in flight.
            // onScroll fires many times during a fling.
            if (activity.orders.size() < activity.totalCount && !activity.loading) {
                // The flag is set before the request starts, so later onScroll calls cannot start
                // a duplicate load.
                activity.loading = true;
                if (!activity.mallMode) {
                    activity.reloadStoreOrders();
                } else {
                    activity.reloadMallOrders();
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // do nothing.
    }
}
