package com.mivilor.main.product;

import com.mivilor.util.FinishCallback;

/**
 * Adding to the cart from the detail bar needs nothing more when it ends: the cart helper already
 * tells the user and updates the count.
 */
final class CartNoOpCallback implements FinishCallback {

	final ProductDetailCartFragment fragment;

	CartNoOpCallback(ProductDetailCartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFinish() {
	}
}
