/*
 * Clears needsRefresh as soon as any reply arrives, even a failed one. It replaces activity.cart
 * and rebuilds the promotions only when the data is a MobileCart.
 */
package com.mivilor.main.cart;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;

/**
 * The reloaded cart replaces the old one and its promotions are listed again.
 */
final class PricePromotionCallBack extends NetCallback {
	final CartPricePromotionActivity activity;

	PricePromotionCallBack(CartPricePromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callBack(Object object) {
		activity.cancelProgress();
		activity.needsRefresh = false;
		ResultVO result = (ResultVO) object;
		// A null result, or data of another type, keeps the previous cart and promotion list.
		if (result != null && result.getData() instanceof MobileCart) {
			activity.cart = (MobileCart) result.getData();
			activity.loadPromotions();
		}
	}
}
