/*
 * Opens the product summary for the tapped product cell. The view's context is cast to
 * MainActivity, so the cell must be hosted by one.
 */
package com.mivilor.main.cms;

import android.view.View;

import com.mivilor.main.MainActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductClickListener implements View.OnClickListener {
	final ProductTwoView productView;
	final ProductVO product;

	ProductClickListener(ProductTwoView productView, ProductVO product) {
		this.productView = productView;
		this.product = product;
	}

	@Override
	public final void onClick(View v) {
		ProductSummaryActivity.launch((MainActivity) productView.context, product);
	}
}
