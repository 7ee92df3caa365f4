package com.mivilor.main;

import com.mivilor.net.NetCallback;

/**
 * The N-yuan-N-items screens' add-to-cart answer (an AddProductResult, or null when the call
 * failed), handed to the screen's handler as R.id.cart_addoptionalproduct, where it is shown.
 */
final class AddToCartCallback extends NetCallback {
	final MainActivity activity;

	AddToCartCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callBack(Object object) {
		activity.handler.obtainMessage(R.id.cart_addoptionalproduct, object).sendToTarget();
	}
}
