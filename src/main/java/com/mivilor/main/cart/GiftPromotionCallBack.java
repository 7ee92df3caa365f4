package com.mivilor.main.cart;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;

/**
 * The cart has been asked again on coming back: the gift list is drawn anew.
 */
final class GiftPromotionCallBack extends NetCallback {
	final CartGiftPromotionActivity activity;

	GiftPromotionCallBack(CartGiftPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callBack(Object object) {
		CartHelper.saveSessionId((ResultVO) object);
		activity.giftContainer.removeAllViews();
		activity.refreshGiftView();
	}
}
