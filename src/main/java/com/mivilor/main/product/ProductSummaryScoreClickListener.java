/*
 * Switches the detail screen to tab index 2, the reviews tab, and then asks the summary to show
 * the reviews.
 */
package com.mivilor.main.product;

import android.view.View;

/**
 * Tapping the score row opens the reviews tab.
 */
final class ProductSummaryScoreClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryScoreClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		ProductSummary.selectTab(summary, 2);
		ProductSummary.showAppraisal(summary);
	}
}
