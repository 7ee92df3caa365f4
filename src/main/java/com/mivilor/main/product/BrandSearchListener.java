/*
 * Opens SearchResultActivity with the brand name as its keyword extra.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * The brand row: searches the products of the product's brand.
 */
final class BrandSearchListener implements View.OnClickListener {

	final ProductSummaryActivity activity;

	BrandSearchListener(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens until the detail has loaded and names a brand; otherwise the search
		// would start with no keyword.
		if (activity.productDetail == null || TextUtils.isEmpty(activity.productDetail.getBrandName())) {
			return;
		}
		Intent intent = new Intent(activity, SearchResultActivity.class);
		intent.putExtra("TYPES_INTENT_KEYWORD", activity.productDetail.getBrandName());
		activity.startActivity(intent);
	}
}
