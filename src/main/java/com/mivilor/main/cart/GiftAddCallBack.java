/*
 * Made for the check box whose check started an add request. On reply it hides progress and saves
 * the session id from the result; on failure it clears that box.
 */
package com.mivilor.main.cart;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * A refused add unchecks the box again and shows why.
 */
final class GiftAddCallBack extends NetCallback {
	final CartGiftPromotionActivity activity;
	final CheckBox checkBox;

	GiftAddCallBack(CartGiftPromotionActivity activity, CheckBox checkBox) {
		this.activity = activity;
		this.checkBox = checkBox;
	}

	@Override
	public final void callBack(Object object) {
		activity.cancelProgress();
		ResultVO result = (ResultVO) object;
		CartHelper.saveSessionId(result);
		if (!CartHelper.isSuccess(result)) {
			// If this box carries GiftPromotionCheckListener, unchecking it here also fires
			// removeRedemption.
			checkBox.setChecked(false);
			String message = CartHelper.getErrorMessage(result);
			// With no server message, the fallback depends on activity.isGift: a gift-claim
			// failure text or an exchange-purchase failure text.
			activity.showToast(TextUtils.isEmpty(message) ? (activity.isGift ? "领取赠品失败" : "换购失败") : message);
		}
	}
}
