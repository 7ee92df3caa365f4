package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Over the seckill limit: drops the seckill promotion and adds one of the product to the cart at
 * the normal price.
 */
final class ProductSummaryPromotionResetListener implements DialogInterface.OnClickListener {

	final ProductSummary summary;

	ProductSummaryPromotionResetListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (summary.product != null) {
			summary.product.setPromotionId(null);
			summary.quantityEdit.setText(String.valueOf(ProductSummary.resetShoppingCount(summary)));
			summary.addToCart(summary.product.getPmId(), summary.shoppingCount, summary.isMall);
		}
	}
}
