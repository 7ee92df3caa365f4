/*
 * Handles a tap on a top-list cart button. It builds a ProductVO from the row's product, stores
 * that product's pmId in User.pmId and shows progress. Button type 2 is added straight to the
 * cart. Any other type first requests the product detail, and ProductDetailCallback then picks
 * between choosing series items and adding to the cart.
 */
package com.mivilor.main.category;

import android.view.View;

import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.CartHelper;
import com.mivilor.util.PromotionParams;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.ProductYhbVO;

import java.util.HashMap;

final class AddCartClickListener implements View.OnClickListener {

	final TopListAdapter adapter;
	final ProductYhbVO product;
	final int buttonType;

	AddCartClickListener(TopListAdapter adapter, ProductYhbVO product, int buttonType) {
		this.adapter = adapter;
		this.product = product;
		this.buttonType = buttonType;
	}

	@Override
	public final void onClick(View v) {
		ProductVO pvo = new ProductVO();
		pvo.setProductId(product.getProductId());
		pvo.setMerchantId(product.getMerchantId());
		pvo.setIsPrinevo(1);
		pvo.setPmId(product.getPmId());
		User.pmId = String.valueOf(product.getPmId());

		adapter.activity.showProgress();
		// Only type 2 skips the detail request; types 1, 3 and any other value go through
		// getProductDetail first.
		if (buttonType == 2) {
			CartHelper.addProductToCart(adapter.activity, pvo);
		} else {
			HashMap<String, Object> map = PromotionParams.buildLandingPageParams(pvo.getPmId(), Long.valueOf(User.provinceId), pvo.getPromotionId());
			new ApiRequestTask("getProductDetail", new ProductDetailCallback(this), new ProductDetailTypeToken(this).getType(), map).execute(
					NetConfig.getClientInfo(), product.getProductId(), Long.valueOf(User.provinceId));
		}
	}
}
