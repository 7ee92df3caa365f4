/*
 * Row-tap listener for a list in the coupon history screen; it keeps the activity that created it,
 * and each tap arrives with the row's position and id.
 */
package com.mivilor.main.app.mystore.coupon;

import android.view.View;
import android.widget.AdapterView;

final class CouponHistoryItemClickListener implements AdapterView.OnItemClickListener {
	final CouponHistoryActivity activity;

	CouponHistoryItemClickListener(final CouponHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(
			final AdapterView<?> parent,
			final View view,
			final int position,
			final long id) {

	}
}
