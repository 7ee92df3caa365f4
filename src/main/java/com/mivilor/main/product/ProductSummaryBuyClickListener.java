package com.mivilor.main.product;

import android.view.View;

/**
 * The buy button. A series product goes to the colour and size picker first; a seckill that can
 * be bought is checked with the server (preSeckill); otherwise the chosen quantity goes into the
 * cart, if it is not below the product's minimum. Taps within one second of the last are ignored.
 */
final class ProductSummaryBuyClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryBuyClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		long now = System.currentTimeMillis();
		if (summary.product == null || now - summary.lastClickTime < 1000) {
			return;
		}
		summary.lastClickTime = now;
		if (summary.product.getSeriesProductVOList() != null) {
			new ProductSummaryChooseSerialsClickListener(summary).onClick(v);
			return;
		}
		if (summary.secKillActive && !summary.secKillOver && summary.secKillBuyable
				&& Boolean.TRUE.equals(summary.product.getCanBuy())) {
			ProductSummary.preSeckill(summary, summary.product);
			return;
		}
		int minimum = summary.product.getShoppingCount() != null && summary.product.getShoppingCount() > 1
				? summary.product.getShoppingCount() : 1;
		long quantity = ProductSummary.readQuantity(summary.quantityEdit);
		if (quantity < minimum) {
			summary.quantityEdit.setText(String.valueOf(minimum));
			summary.showToast("购物数量不能低于" + minimum + "件！");
			return;
		}
		summary.addToCart(summary.product.getPmId(), (int) quantity, summary.isMall);
	}
}
