/*
 * Finds which tab view was tapped by its position in tabLayouts. It marks that index as selected
 * and fills the content for it.
 */
package com.mivilor.main.product;

import android.view.View;

/**
 * The three tabs of the detail screen: basic information, detail description and reviews.
 */
final class ProductSummaryTabClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryTabClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < summary.tabLayouts.length; i++) {
			if (summary.tabLayouts[i] == v) {
				// A tap on the tab already shown does nothing, so its content is not rebuilt or
				// reloaded.
				if (i == summary.currentTab) {
					return;
				}
				ProductSummary.selectTab(summary, i);
				if (i == 0) {
					// Tab 0 clears the content area and puts back the productInfoView, which the
					// summary keeps.
					summary.contentLayout.removeAllViews();
					summary.contentLayout.addView(summary.productInfoView);
				} else if (i == 1) {
					ProductSummary.showProductDetail(summary);
				} else {
					ProductSummary.showAppraisal(summary);
				}
				return;
			}
		}
	}
}
