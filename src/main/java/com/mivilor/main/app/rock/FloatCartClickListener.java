/*
 * Opens the cart screen when the floating cart is tapped, using an intent built by the storage box
 * activity's getUrlIntent.
 */
package com.mivilor.main.app.rock;

import android.content.Intent;
import android.view.View;

final class FloatCartClickListener implements View.OnClickListener {

	final StorageBoxActivity activity;

	FloatCartClickListener(StorageBoxActivity floatCartClickListener) {
		this.activity = floatCartClickListener;
	}

	@Override
	public final void onClick(View cart) {
		// 点击购物车
		Intent cartIntent = activity.getUrlIntent("yhd://cart", "rock", null);
		activity.startActivity(cartIntent);
	}

}
