/*
 * Click handler that closes the product detail activity by calling finish on it.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;

final class ProductCloseClickListener implements View.OnClickListener {

	final O2OProductDetailActivity activity;
	
	ProductCloseClickListener(O2OProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
