package com.mivilor.main.app.mystore.coupon;

import android.widget.AbsListView;

/**
 * Loads the next history page when scrolling stops at the bottom of the list.
 */
final class HistoryScrollListener
        implements android.widget.AbsListView.OnScrollListener {

    final CouponHistoryActivity activity;

    HistoryScrollListener(CouponHistoryActivity couponhistoryactivity) {
        super();
        activity = couponhistoryactivity;
    }

    public final void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    public final void onScrollStateChanged(AbsListView abslistview, int i) {
        switch (i) {
            default:
                return;

            // 0 is SCROLL_STATE_IDLE; it loads once when the last row, footer included, is
            // visible, more items exist and no request is in flight.
            case 0:
                if (activity.coupons.size() < activity.totalSize
                        && abslistview.getLastVisiblePosition() == -1
                                + abslistview.getCount() && !activity.loading) {
                    activity.loading = true;
                    activity.loadCoupons();
                }
                return;
        }
    }
}
