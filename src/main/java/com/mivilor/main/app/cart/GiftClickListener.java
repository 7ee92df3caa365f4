/*
 * A row click listener that toggles the row's checkbox. Toggling fires any checked-change listener
 * attached to that box, just as tapping the box would.
 */
package com.mivilor.main.app.cart;

import android.view.View;

import com.mivilor.main.app.cart.view.CartGiftPromotionItemView;

final class GiftClickListener implements View.OnClickListener {
	final CartPromotionChooseFragment promotionChooseFragment;
	final CartGiftPromotionItemView view;
	GiftClickListener(CartPromotionChooseFragment promotionChooseFragment, CartGiftPromotionItemView view) {
		this.promotionChooseFragment = promotionChooseFragment;
		this.view = view;
	}
	@Override
	public final void onClick(View v) {
		view.checkBox.toggle();
	}
}
