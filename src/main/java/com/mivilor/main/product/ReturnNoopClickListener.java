package com.mivilor.main.product;

import android.view.View;

/**
 * The delete mark on a product row of the return form takes the click and does nothing.
 */
final class ReturnNoopClickListener implements View.OnClickListener {

	final ProductReturn activity;

	ReturnNoopClickListener(ProductReturn activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
