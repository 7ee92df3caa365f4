/*
 * Loads the next page of coupon history when the list comes to rest with its bottom row on screen
 * and the activity still has fewer coupons than the reported total.
 */
package com.mivilor.main.app.mystore.coupon;

import android.widget.AbsListView;

final class CouponHistoryScrollListener implements AbsListView.OnScrollListener {
	final CouponHistoryActivity activity;

	CouponHistoryScrollListener(final CouponHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollStateChanged(final AbsListView view, final int state) {
		switch (state) {
		case SCROLL_STATE_IDLE:
			// All three checks must hold. Example: 10 of 25 coupons loaded and a list count of 11
			// means the last visible position must be 10. The loading flag stops a second idle
			// event from sending a request while one is already out.
			if (activity.coupons.size() < activity.totalSize
					&& view.getLastVisiblePosition() == view.getCount() - 1
					&& !activity.loading) {
				// The activity is marked as loading before the request starts, so the flag is
				// already set if another scroll event arrives.
				CouponHistoryActivity.startLoading(activity);
				activity.loadCoupons();
			}
			break;
		default:
		}
	}

	@Override
	public final void onScroll(final AbsListView view, final int firstVisibleItem,
			final int visibleItemCount, final int totalItemCount) {
	}
}
