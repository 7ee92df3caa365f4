/*
 * Makes a group of gift checkboxes act as a single choice. Checking one clears every other box in
 * the shared checkBoxes list and then adds its own item; unchecking it deletes that item.
 */
package com.mivilor.main.app.cart;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.mivilor.main.app.cart.view.CartGiftPromotionItemView;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;

import java.util.List;

/**
 * 只能选一件的赠品或换购商品：勾选一件时取消同组其他勾选，再加入购物车；取消勾选时从购物车删除
 */
final class GiftPromotionExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CartPromotionChooseFragment promotionChooseFragment;
	final ShoppingCartItemPromotionRedemption redemption;
	final CartGiftPromotionItemView view;
	final List<CheckBox> checkBoxes;

	GiftPromotionExclusiveCheckListener(CartPromotionChooseFragment promotionChooseFragment,
			ShoppingCartItemPromotionRedemption redemption, CartGiftPromotionItemView view,
			List<CheckBox> checkBoxes) {
		this.promotionChooseFragment = promotionChooseFragment;
		this.redemption = redemption;
		this.view = view;
		this.checkBoxes = checkBoxes;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			for (CheckBox checkBox : checkBoxes) {
				if (checkBox != view.checkBox) {
					// When a box that was checked is cleared, its own listener fires if it has one
					// of these. That listener deletes its item, so the old choice leaves the cart
					// before addRedemption adds the new one.
					checkBox.setChecked(false);
				}
			}
			promotionChooseFragment.addRedemption(redemption, view.checkBox);
		} else {
			promotionChooseFragment.deleteRedemption(redemption);
		}
	}
}
