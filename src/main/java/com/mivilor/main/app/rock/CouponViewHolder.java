/*
 * Caches the coupon row's child views so StorageBoxAdapter.getView can rebind a recycled row
 * without looking them up again.
 */
package com.mivilor.main.app.rock;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CouponViewHolder {

	TextView amountView;
	TextView titleView;
	TextView dateView;
	TextView stateView;
	Button ruleButton;
	LinearLayout couponLayout;

	final StorageBoxAdapter adapter;

	public CouponViewHolder(StorageBoxAdapter storageBoxAdapter) {
		this.adapter = storageBoxAdapter;
	}

}
