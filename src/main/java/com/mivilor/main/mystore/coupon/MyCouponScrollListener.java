package com.mivilor.main.mystore.coupon;

import android.widget.AbsListView;

/**
 * Loads the next page when the idle list rests on its last row while fewer coupons are shown than
 * the server total.
 */
final class MyCouponScrollListener implements AbsListView.OnScrollListener {
    final MyCoupon activity;

    MyCouponScrollListener(MyCoupon activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == view.getCount() - 1
                && activity.coupons.size() < activity.totalSize && !activity.loading) {
            MyCoupon.markLoading(activity);
            activity.loadCoupons();
        }
    }
}
