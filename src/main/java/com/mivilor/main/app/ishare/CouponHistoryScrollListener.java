package com.mivilor.main.app.ishare;

import android.widget.AbsListView;

/**
 * Loads the next page of the history when scrolling stops on the last row, more coupons remain
 * and no load is running.
 */
final class CouponHistoryScrollListener implements AbsListView.OnScrollListener {
    final CouponHistoryActivity activity;

    CouponHistoryScrollListener(CouponHistoryActivity couponHistoryActivity) {
        activity = couponHistoryActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE
                && activity.coupons.size() < activity.totalSize
                && view.getLastVisiblePosition() == view.getCount() - 1
                && !activity.loading) {
            CouponHistoryActivity.startLoading(activity);
            activity.loadCoupons();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
