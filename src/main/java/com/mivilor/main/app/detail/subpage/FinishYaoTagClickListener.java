/*
 * Click listener that ends the ProductYaoTagActivity it holds by calling finish on any click,
 * whatever view fired it.
 */
package com.mivilor.main.app.detail.subpage;

import android.view.View;

final class FinishYaoTagClickListener implements View.OnClickListener {

	final ProductYaoTagActivity activity;

	FinishYaoTagClickListener(ProductYaoTagActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();

		return;
	}

}
