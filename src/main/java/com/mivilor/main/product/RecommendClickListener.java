/*
 * Opens ProductSummaryActivity for the tapped recommended product, passing its pmId.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

import com.prinevo.central.model.BusinessProductVO;

/**
 * A recommended product under the detail: opens its detail screen.
 */
final class RecommendClickListener implements View.OnClickListener {

	final ProductDetailRecommendView view;
	private final BusinessProductVO product;

	RecommendClickListener(ProductDetailRecommendView view, BusinessProductVO product) {
		this.view = view;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		// A product without a pmId cannot be opened, so the tap is ignored.
		if (product.getPmId() == null) {
			return;
		}
		Intent intent = new Intent(view.getContext(), ProductSummaryActivity.class);
		// The id is sent as a primitive long under PRODUCT_PMID.
		intent.putExtra("PRODUCT_PMID", product.getPmId().longValue());
		view.getContext().startActivity(intent);
	}
}
