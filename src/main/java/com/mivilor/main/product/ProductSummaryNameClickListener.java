package com.mivilor.main.product;

import android.view.View;

/**
 * Tapping the product name opens the detail description tab.
 */
final class ProductSummaryNameClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryNameClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		ProductSummary.selectTab(summary, 1);
		ProductSummary.showProductDetail(summary);
	}
}
