/*
 * Click listener for coupon rows; it holds the adapter, and its onClick takes no action.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class StorageBoxCouponClickListener implements View.OnClickListener {

	final StorageBoxAdapter adapter;

	StorageBoxCouponClickListener(StorageBoxAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {

	}
}
