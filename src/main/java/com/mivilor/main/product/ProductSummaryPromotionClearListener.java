package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * The seckill is sold out: drops the seckill promotion and adds the product to the cart at the
 * normal price, in the chosen quantity.
 */
final class ProductSummaryPromotionClearListener implements DialogInterface.OnClickListener {

	final ProductSummary summary;

	ProductSummaryPromotionClearListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (summary.product != null) {
			summary.product.setPromotionId(null);
			summary.addToCart(summary.product.getPmId(), summary.shoppingCount, summary.isMall);
		}
	}
}
