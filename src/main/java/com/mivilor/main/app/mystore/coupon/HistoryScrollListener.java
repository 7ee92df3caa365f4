package com.mivilor.main.app.mystore.coupon;

import android.widget.AbsListView;

/**
 * Loads the next history page when scrolling stops at the bottom of the list.
 */
final class HistoryScrollListener
        implements android.widget.AbsListView.OnScrollListener {

    final CouponHistoryActivity activity;

    HistoryScrollListener(CouponHistoryActivity historyActivity) {
        super();
        activity = historyActivity;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            default:
                return;

            // When idle, it loads once when the last row, footer included, is
            // visible, more items exist and no request is in flight.
            case SCROLL_STATE_IDLE:
                if (activity.coupons.size() < activity.totalSize
                        && view.getLastVisiblePosition() == -1
                                + view.getCount() && !activity.loading) {
                    activity.loading = true;
                    activity.loadCoupons();
                }
                return;
        }
    }
}
