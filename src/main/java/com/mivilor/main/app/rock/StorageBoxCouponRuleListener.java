/*
 * Click listener for a coupon's rule button; it keeps the adapter reference, and its onClick
 * performs no action.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class StorageBoxCouponRuleListener implements View.OnClickListener {

	final StorageBoxAdapter adapter;

	StorageBoxCouponRuleListener(StorageBoxAdapter storageBoxCouponClickListener) {
		this.adapter = storageBoxCouponClickListener;
	}

	@Override
	public void onClick(View view) {
	}
}
