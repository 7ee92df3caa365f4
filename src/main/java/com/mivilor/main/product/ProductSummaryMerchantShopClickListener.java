/*
 * Starts the mall shop screen for the merchant of the product being shown, passing the merchant id
 * as a primitive long.
 */
package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.mall.MallShopActivity;

/**
 * Opens the store of the product's merchant.
 */
final class ProductSummaryMerchantShopClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryMerchantShopClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		// Without a product or a merchant id there is no shop to open, so the tap is ignored.
		if (summary.product == null || summary.product.getMerchantId() == null) {
			return;
		}
		Intent intent = new Intent(summary, MallShopActivity.class);
		// The id is unboxed here, so the extra is stored as a long and has to be read back as one.
		intent.putExtra("Merchant_Id", summary.product.getMerchantId().longValue());
		summary.startActivity(intent);
	}
}
