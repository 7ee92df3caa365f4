/*
 * Starts a new ProductSummaryActivity for the same product, passing only its pmId under
 * PRODUCT_PMID.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

/**
 * "原价购买" on a landing-page product: opens the product's detail without the promotion.
 */
final class ProductDetailOpenListener implements View.OnClickListener {

	final ProductSummaryActivity activity;

	ProductDetailOpenListener(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Before the product detail has loaded, the tap does nothing.
		if (activity.productDetail == null) {
			return;
		}
		Intent intent = new Intent(activity, ProductSummaryActivity.class);
		intent.putExtra("PRODUCT_PMID", activity.productDetail.getPmId());
		activity.startActivity(intent);
	}
}
