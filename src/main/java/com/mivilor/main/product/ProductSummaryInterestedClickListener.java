package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Opens the detail screen of a product from the "you may also like" row.
 */
final class ProductSummaryInterestedClickListener implements View.OnClickListener {

	final ProductSummary summary;
	private final ProductVO product;

	ProductSummaryInterestedClickListener(ProductSummary summary, ProductVO product) {
		this.summary = summary;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(summary, ProductSummary.class);
		intent.putExtra("productVO", product);
		intent.putExtra("isViewInterested", true);
		summary.startActivity(intent);
	}
}
