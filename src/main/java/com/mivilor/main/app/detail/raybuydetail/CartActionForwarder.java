/*
 * Relays each quantity notification from the cart fragment to the summary activity's
 * updateCartQuantity, passing the added and full flags unchanged.
 */
package com.mivilor.main.app.detail.raybuydetail;

final class CartActionForwarder implements RaybuyProductDetailCartFragment.OnCartActionListener {
	final RaybuyProductSummaryActivity activity;

	CartActionForwarder(RaybuyProductSummaryActivity activity) {
		this.activity = activity;
	}

	public final void onQuantityChanged(boolean added, boolean full) {
		activity.updateCartQuantity(added, full);
	}
}
