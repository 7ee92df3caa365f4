package com.mivilor.main.product;

import android.text.TextUtils;

import com.mivilor.main.MainActivity;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CartUtil;

/**
 * The answer to buying with points ("addPoint"): on success the cart count grows by the number
 * sent; otherwise the server's message (or a plain failure) is shown.
 */
final class AddToCartCallback extends ResponseCallBack {

	final ProductDetailCartFragment fragment;
	private final MainActivity activity;
	private final int num;

	AddToCartCallback(ProductDetailCartFragment fragment, MainActivity activity, int num) {
		this.fragment = fragment;
		this.activity = activity;
		this.num = num;
	}

	@Override
	public void callBack(Object object) {
		activity.cancelProgress();
		ResultVO result = (ResultVO) object;
		CartHelper.updateCart(result);
		if (CartHelper.isSuccess(result)) {
			CartUtil.addCartCount(activity, num);
			CartHelper.showAddSuccess(activity);
		} else {
			String message = CartHelper.getErrorMessage(result);
			activity.showToast(TextUtils.isEmpty(message) ? "加入购物车失败" : message);
		}
	}
}
