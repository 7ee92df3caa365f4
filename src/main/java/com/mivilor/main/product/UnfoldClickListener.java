package com.mivilor.main.product;

import android.view.View;

/**
 * The "展开/收起" row of a return's products: shows all of them, or only the first 3 again.
 */
final class UnfoldClickListener implements View.OnClickListener {

	final ProductReturnList activity;
	private final boolean folded;

	UnfoldClickListener(ProductReturnList activity, boolean folded) {
		this.activity = activity;
		this.folded = folded;
	}

	@Override
	public void onClick(View v) {
		activity.productListLayout.removeAllViews();
		activity.renderProducts(!folded);
	}
}
