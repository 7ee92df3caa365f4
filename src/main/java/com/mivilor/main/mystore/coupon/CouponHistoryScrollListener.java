package com.mivilor.main.mystore.coupon;

import android.widget.AbsListView;

/**
 * Loads the next page when the idle list rests on its last row while fewer coupons are shown than
 * the server total and no load runs.
 */
final class CouponHistoryScrollListener implements AbsListView.OnScrollListener {
    final CouponHistoryActivity activity;

    CouponHistoryScrollListener(CouponHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == view.getCount() - 1
                && activity.couponList.size() < activity.totalSize && !activity.loading) {
            CouponHistoryActivity.markLoading(activity);
            activity.loadHistory();
        }
    }
}
