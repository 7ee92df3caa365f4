/*
 * Runs after every edit of the quantity field. It works out the floor, sets the minus button's
 * state and artwork, and copies a positive quantity into the screen's shoppingCount.
 */
package com.mivilor.main.product;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.R;

/**
 * Keeps the purchase quantity in step with the quantity field: the minus button is disabled at
 * the product's minimum (1 or its shoppingCount).
 */
final class ProductSummaryCountTextWatcher implements TextWatcher {

	final ProductSummary summary;

	ProductSummaryCountTextWatcher(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		long quantity = ProductSummary.readQuantity(summary.quantityEdit);
		// With no product, or a shoppingCount of null, 0 or 1, the floor is 1. A shoppingCount of
		// 3 gives a floor of 3.
		int minimum = summary.product != null && summary.product.getShoppingCount() != null
				&& summary.product.getShoppingCount() > 1 ? summary.product.getShoppingCount() : 1;
		// At or below the floor the minus button is disabled, so the quantity cannot be stepped
		// lower. With floor 3, a value of 3 disables it and 4 enables it.
		if (quantity <= minimum) {
			summary.subButton.setEnabled(false);
			summary.subButton.setBackgroundResource(R.drawable.product_summary_sub_btn_disable);
		} else {
			summary.subButton.setEnabled(true);
			summary.subButton.setBackgroundResource(R.drawable.product_summary_sub_btn_selector);
		}
		// Zero or negative values leave shoppingCount as it was, so the last positive number is
		// kept.
		if (quantity > 0) {
			// Clamped to Integer.MAX_VALUE before the cast, so a huge long cannot wrap to a
			// negative int.
			summary.shoppingCount = (int) Math.min(quantity, Integer.MAX_VALUE);
		}
	}
}
