/*
 * One listener per item view, bound to that item's redemption. Any check change triggers it, so
 * setChecked calls made in code also send add or remove requests.
 */
package com.mivilor.main.cart;

import android.widget.CompoundButton;

import com.mivilor.main.view.CartGiftPromotionItemView;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionRedemption;

/**
 * Freely chosen gifts: checking adds the item to the cart, unchecking takes it out.
 */
final class GiftPromotionCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CartGiftPromotionActivity activity;
	final PromotionRedemption redemption;
	final CartGiftPromotionItemView itemView;

	GiftPromotionCheckListener(CartGiftPromotionActivity activity, PromotionRedemption redemption,
			CartGiftPromotionItemView itemView) {
		this.activity = activity;
		this.redemption = redemption;
		this.itemView = itemView;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// The item's own check box goes along so that a refused add can uncheck it again.
			activity.addRedemption(redemption, itemView.mCheckBox);
		} else {
			activity.removeRedemption(redemption);
		}
	}
}
