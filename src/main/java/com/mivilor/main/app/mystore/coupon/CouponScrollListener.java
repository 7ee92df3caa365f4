package com.mivilor.main.app.mystore.coupon;

import android.widget.AbsListView;

/**
 * Loads a red-envelope page's next coupons when scrolling stops on its last row, while more remain
 * and none are loading.
 */
final class CouponScrollListener implements AbsListView.OnScrollListener {
	final MyRedEnvelopeFragment fragment;

	CouponScrollListener(MyRedEnvelopeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int state) {
		if (state == SCROLL_STATE_IDLE && fragment.couponList.size() < fragment.totalNum
				&& view.getLastVisiblePosition() == view.getCount() - 1 && !fragment.isLoading) {
			MyRedEnvelopeFragment.startLoading(fragment);
			fragment.loadCoupons();
		}
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
