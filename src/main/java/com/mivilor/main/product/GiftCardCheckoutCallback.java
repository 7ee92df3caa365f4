package com.mivilor.main.product;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivilor.main.MainActivity;
import com.mivilor.main.mystore.order.GiftCardOrderConfirmActivity;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * The virtual checkout of a gift card: on success the order confirmation opens with the checkout;
 * otherwise the server's message (or a network hint) is shown.
 */
final class GiftCardCheckoutCallback extends ResponseCallBack {

	final ProductDetailCartFragment fragment;

	GiftCardCheckoutCallback(ProductDetailCartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void callBack(Object object) {
		MainActivity activity = (MainActivity) fragment.context;
		activity.cancelProgress();
		ResultVO result = (ResultVO) object;
		if (CartHelper.isSuccess(result) && result.getData() != null) {
			Intent intent = new Intent(activity, GiftCardOrderConfirmActivity.class);
			intent.putExtra("gift_order", new Gson().toJson(result.getData()));
			activity.startActivity(intent);
		} else {
			String message = CartHelper.getErrorMessage(result);
			activity.showToast(TextUtils.isEmpty(message) ? "网络异常, 请检查网络" : message);
		}
	}
}
