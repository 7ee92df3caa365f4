/*
 * Handles a removal reply by hiding progress and saving the session id. A success needs nothing
 * more, so the view stays as the user set it.
 */
package com.mivilor.main.cart;

import android.text.TextUtils;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * A refused removal shows why.
 */
final class GiftDeleteCallBack extends NetCallback {
	final CartGiftPromotionActivity activity;

	GiftDeleteCallBack(CartGiftPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callBack(Object object) {
		activity.cancelProgress();
		ResultVO result = (ResultVO) object;
		CartHelper.saveSessionId(result);
		if (!CartHelper.isSuccess(result)) {
			String message = CartHelper.getErrorMessage(result);
			// Falls back to a fixed deletion-failed text when the server sends no message.
			activity.showToast(TextUtils.isEmpty(message) ? "删除失败" : message);
		}
	}
}
