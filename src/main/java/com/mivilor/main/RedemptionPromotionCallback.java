package com.mivilor.main;

import com.mivilor.net.NetCallback;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;
import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart, asked for again: the shown redemption takes the cart's current state of the same
 * promotion level (met or how much is still missing) and is drawn anew.
 */
final class RedemptionPromotionCallback extends NetCallback {
	final RedemptionPromotionActivity activity;

	RedemptionPromotionCallback(RedemptionPromotionActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void callBack(Object object) {
		activity.cancelProgress();
		ResultVO<MobileCart> result = (ResultVO<MobileCart>) object;
		if (result == null) {
			return;
		}
		CartHelper.saveSessionId(result);
		MobileCart cart = result.getData();
		Promotion shown = activity.promotion;
		if (cart == null || shown == null) {
			return;
		}
		List<Promotion> all = new ArrayList<Promotion>();
		if (cart.getReadyPricePromotions() != null) {
			all.addAll(cart.getReadyPricePromotions());
		}
		if (cart.getBuyMorePricePromotions() != null) {
			all.addAll(cart.getBuyMorePricePromotions());
		}
		for (Promotion p : all) {
			if (p.getPromotionId() == shown.getPromotionId()
					&& p.getPromotionLevelId() == shown.getPromotionLevelId()) {
				activity.promotion = p;
				activity.renderRedemption();
				return;
			}
		}
	}
}
