package com.mivilor.main.product;

import android.view.View;

/**
 * The "展开/收起" row of the return form: shows all products of the order, or only the first 3
 * again.
 */
final class ReturnToggleClickListener implements View.OnClickListener {

	final ProductReturn activity;
	private final boolean folded;

	ReturnToggleClickListener(ProductReturn activity, boolean folded) {
		this.activity = activity;
		this.folded = folded;
	}

	@Override
	public void onClick(View v) {
		activity.productListLayout.removeAllViews();
		activity.fillProducts(!folded);
	}
}
