/*
 * Reacts when the user ticks or unticks a gift or redemption row in the promotion-choose fragment,
 * and tracks every change with the row's position. Ticking a row of product type 1 opens the
 * product serials page with the promotion details instead of calling the service. Otherwise,
 * exchange mode swaps the redemption and normal mode adds it, and both calls receive the row's
 * checkbox. Unticking cancels the redemption, but only outside exchange mode.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.widget.CompoundButton;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.view.CartGiftPromotionItemView;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;

import java.util.HashMap;

final class GiftCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final CartPromotionChooseFragment promotionChooseFragment;
	final int position;
	final ShoppingCartItemPromotionRedemption redemption;
	final CartGiftPromotionItemView view;
	GiftCheckedListener(CartPromotionChooseFragment promotionChooseFragment, int position,
			ShoppingCartItemPromotionRedemption redemption, CartGiftPromotionItemView view) {
		this.promotionChooseFragment = promotionChooseFragment;
		this.position = position;
		this.redemption = redemption;
		this.view = view;
	}
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// position is zero-based, so the first row is tracked as 1.
		CartTracker.trackModeEvent(promotionChooseFragment.isExchange, position + 1);
		if (isChecked) {
			if (redemption.getProductType() == 1) {
				// Every value is sent as a string. isGift and isChooseSerials are always "true" on
				// this path, and contentType comes from the fragment rather than the redemption.
				HashMap<String, String> _params = new HashMap<String, String>();
				_params.put("PRODUCT_PMID", String.valueOf(redemption.getPmInfoId()));
				_params.put("PROMOTION_ID", String.valueOf(redemption.getPromotionId()));
				_params.put("isGift", "true");
				_params.put("contentType", String.valueOf(promotionChooseFragment.contentType));
				_params.put("promotionLevelId", String.valueOf(redemption.getPromotionLevelId()));
				_params.put("merchantId", String.valueOf(redemption.getMerchantId()));
				_params.put("isChooseSerials", "true");
				Intent intent = promotionChooseFragment.getUrlIntent("yhd://productserials", "cart", _params);
				promotionChooseFragment.startActivity(intent);
			} else if (promotionChooseFragment.isExchange) {
				CartPromotionChooseFragment.changeRedemption(promotionChooseFragment,
						redemption, view.checkBox);
			} else {
				CartPromotionChooseFragment.addRedemption(promotionChooseFragment,
						redemption, view.checkBox);
			}
		} else {
			// In exchange mode unticking does nothing beyond the tracking call above.
			if (!promotionChooseFragment.isExchange) {
				CartPromotionChooseFragment.cancelRedemption(promotionChooseFragment);
			}
		}
	}
}
