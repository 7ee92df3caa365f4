package com.mivilor.main.product;

import android.text.TextUtils;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CartUtil;

/**
 * The cart's answer to adding the product: on success the cart count grows by the added number,
 * otherwise the server's message (or a plain failure) is shown.
 */
final class ProductSummaryAddToCartCallback extends NetCallback {

	final ProductSummary summary;
	private final int num;

	ProductSummaryAddToCartCallback(ProductSummary summary, int num) {
		this.summary = summary;
		this.num = num;
	}

	@Override
	public void callBack(Object object) {
		summary.cancelProgress();
		ResultVO result = (ResultVO) object;
		CartHelper.updateCart(result);
		if (CartHelper.isSuccess(result)) {
			CartUtil.addCartCount(summary, num);
			CartHelper.showAddSuccess(summary);
		} else {
			String message = CartHelper.getErrorMessage(result);
			summary.showToast(TextUtils.isEmpty(message) ? "加入购物车失败" : message);
		}
	}
}
