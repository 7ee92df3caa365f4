/*
 * Handles the answer to the fast-buy request on the product detail screen: on success it hands
 * over to submitFastBuyOrder with the stored detail text and market price, on failure it drops the
 * progress and shows a one-button dialog, and in both cases the optional ActionCallback runs last.
 */
package com.mivilor.main.flashbuy;

import android.text.TextUtils;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.ActionCallback;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DialogHelper;

/**
 * The fast-buy answer: once the item is taken, the order is created for it; a refusal is shown in
 * a dialog. The caller's step runs after either.
 */
final class FastBuyCallback extends NetCallback {
	final FlashBuyProductDetailMain activity;
	final String keyString;
	final Double showMarketPrice;
	final long pmId;
	final int num;
	final Double showPrice;
	final Long merchantId;
	final ActionCallback callback;

	FastBuyCallback(FlashBuyProductDetailMain activity, String keyString, Double showMarketPrice, long pmId,
			int num, Double showPrice, Long merchantId, ActionCallback callback) {
		this.activity = activity;
		this.keyString = keyString;
		this.showMarketPrice = showMarketPrice;
		this.pmId = pmId;
		this.num = num;
		this.showPrice = showPrice;
		this.merchantId = merchantId;
		this.callback = callback;
	}

	@Override
	public final void callBack(Object object) {
		ResultVO result = (ResultVO) object;
		// The session id is stored before the success check, so a failed answer can still update
		// it.
		CartHelper.saveSessionId(result);
		if (CartHelper.isSuccess(result)) {
			// Progress is left showing on this path, since the order request follows.
			activity.submitFastBuyOrder(keyString, showMarketPrice);
		} else {
			activity.cancelProgress();
			String message = CartHelper.getErrorMessage(result);
			DialogHelper.showDialogNoCancel(activity, "温馨提示",
					TextUtils.isEmpty(message) ? "抢购失败，请稍后再试" : message, "确定", null, null, null);
		}
		// A null callback is allowed; when set it runs after the order request starts or the
		// dialog is shown.
		if (callback != null) {
			callback.execute();
		}
	}
}
