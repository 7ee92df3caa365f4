/*
 * Handles the add-to-cart button of a product cell, and acts only when the cell sits in a
 * MainActivity.
 */
package com.mivilor.main.cms;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.MainActivity;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.util.CartHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.product.ProductVO;

final class AddToCartClickListener implements View.OnClickListener {
	final ProductTwoView productView;
	final ProductVO product;

	AddToCartClickListener(ProductTwoView productView, ProductVO product) {
		this.productView = productView;
		this.product = product;
	}

	@Override
	public final void onClick(View v) {
		if (productView.getContext() instanceof MainActivity) {
			// When getCmsPointProduct is 1 and no user is logged in, UserLand is started instead
			// of adding to the cart. Comparing through Integer.valueOf(1).equals treats a null
			// value as "not 1" rather than unboxing it.
			if (Integer.valueOf(1).equals(product.getCmsPointProduct()) && !UserPrefs.getInstance().isLoggedIn()) {
				productView.context.startActivity(new Intent(productView.context, UserLand.class));
			} else {
				CartHelper.addProductToCart((MainActivity) productView.getContext(), product);
			}
		}
	}
}
