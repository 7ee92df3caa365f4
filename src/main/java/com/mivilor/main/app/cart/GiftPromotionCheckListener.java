/*
 * Ties one multi-select gift or redemption item's checkbox to the cart. Checking it calls the
 * fragment's addRedemption with the item and the view's checkbox, and unchecking it calls
 * deleteRedemption.
 */
package com.mivilor.main.app.cart;

import android.widget.CompoundButton;

import com.mivilor.main.app.cart.view.CartGiftPromotionItemView;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;

/**
 * 可多选的赠品或换购商品：勾选时加入购物车，取消勾选时从购物车删除
 */
final class GiftPromotionCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CartPromotionChooseFragment promotionChooseFragment;
	final ShoppingCartItemPromotionRedemption redemption;
	final CartGiftPromotionItemView view;

	GiftPromotionCheckListener(CartPromotionChooseFragment promotionChooseFragment,
			ShoppingCartItemPromotionRedemption redemption, CartGiftPromotionItemView view) {
		this.promotionChooseFragment = promotionChooseFragment;
		this.redemption = redemption;
		this.view = view;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			promotionChooseFragment.addRedemption(redemption, view.checkBox);
		} else {
			promotionChooseFragment.deleteRedemption(redemption);
		}
	}
}
