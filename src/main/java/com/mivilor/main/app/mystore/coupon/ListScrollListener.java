package com.mivilor.main.app.mystore.coupon;

import android.widget.AbsListView;

/**
 * Loads the next page of the coupon list when scrolling stops on its last row, while more coupons
 * remain and no page is loading.
 */
final class ListScrollListener implements AbsListView.OnScrollListener {
	final MyCoupon coupon;

	ListScrollListener(MyCoupon coupon) {
		this.coupon = coupon;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int state) {
		if (state == SCROLL_STATE_IDLE && coupon.couponItems.size() < coupon.totalNum
				&& view.getLastVisiblePosition() == view.getCount() - 1 && !coupon.loading) {
			coupon.loadCoupons();
		}
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
