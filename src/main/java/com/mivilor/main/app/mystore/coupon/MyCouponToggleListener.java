/*
 * Click listener for the MyCoupon title that opens or closes the title chooser layout. It flips
 * the arrow drawable on the province name to match and disables the coupon list while the chooser
 * is open.
 */
package com.mivilor.main.app.mystore.coupon;

import android.view.View;

import com.mivilor.main.app.mystore.MyStoreResources;

final class MyCouponToggleListener implements View.OnClickListener {
	final MyCoupon coupon;

	MyCouponToggleListener(final MyCoupon coupon) {
		this.coupon = coupon;
	}

	@Override
	public final void onClick(final View v) {
		// isShown is false when this layout or any ancestor is hidden. In either case a click
		// makes the chooser visible.
		if (!coupon.titleChooseLayout.isShown()) {
			coupon.titleChooseLayout.setVisibility(View.VISIBLE);
			coupon.mProvinceName.setBackgroundResource(MyStoreResources.drawable.mystore_arrow_up);
			// Disabling the list while the chooser is open keeps the list from reacting to taps
			// underneath it. The list is enabled again when the chooser closes.
			coupon.couponList.setEnabled(false);
		} else {
			coupon.titleChooseLayout.setVisibility(View.GONE);
			coupon.mProvinceName.setBackgroundResource(MyStoreResources.drawable.mystore_arrow_down);
			coupon.couponList.setEnabled(true);
		}
	}
}
