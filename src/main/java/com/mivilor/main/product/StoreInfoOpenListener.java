/*
 * Click handler that keeps a store layout and the product it shows; each click passes both to the
 * layout's static openShop, so the logic for opening the shop stays in one place.
 */
package com.mivilor.main.product;

import android.view.View;

import com.prinevo.central.model.ProductDetailVO;

/**
 * The store block: opens the merchant's store page.
 */
final class StoreInfoOpenListener implements View.OnClickListener {

	final ProductStoreInfoLayout layout;
	private final ProductDetailVO product;

	StoreInfoOpenListener(ProductStoreInfoLayout layout, ProductDetailVO product) {
		this.layout = layout;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		ProductStoreInfoLayout.openShop(layout, product);
	}
}
