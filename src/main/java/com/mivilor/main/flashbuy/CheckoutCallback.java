package com.mivilor.main.flashbuy;

import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * The created order opens the flash-sale order screen with the checkout data, the chosen
 * color/size text and the market price; any other answer shows the server's message.
 */
final class CheckoutCallback extends NetCallback {
	final FlashBuyProductDetailMain activity;
	final String keyString;
	final Double showMarketPrice;

	CheckoutCallback(FlashBuyProductDetailMain activity, String keyString, Double showMarketPrice) {
		this.activity = activity;
		this.keyString = keyString;
		this.showMarketPrice = showMarketPrice;
	}

	@Override
	public final void callBack(Object object) {
		activity.cancelProgress();
		ResultVO result = (ResultVO) object;
		if (CartHelper.isSuccess(result) && result.getData() != null) {
			Intent intent = new Intent(activity, FlashOrderActivity.class);
			intent.putExtra("session_order_vo", activity.gson.toJson(result.getData()));
			intent.putExtra("detail", keyString);
			if (showMarketPrice != null) {
				intent.putExtra("market_price", showMarketPrice.doubleValue());
			}
			activity.startActivity(intent);
		} else {
			String message = CartHelper.getErrorMessage(result);
			activity.showToast(TextUtils.isEmpty(message) ? "创建订单失败,请重新下单" : message);
		}
	}
}
