package com.mivilor.main.cart;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.mivilor.main.view.CartGiftPromotionItemView;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionRedemption;

import java.util.List;

/**
 * One item of the group: checking one unchecks the others (their own listeners take them out of
 * the cart) and adds this one; unchecking takes it out.
 */
final class GiftPromotionGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CartGiftPromotionActivity activity;
	final PromotionRedemption redemption;
	final CartGiftPromotionItemView itemView;
	final List<CheckBox> checkBoxes;

	GiftPromotionGroupCheckListener(CartGiftPromotionActivity activity, PromotionRedemption redemption,
			CartGiftPromotionItemView itemView, List<CheckBox> checkBoxes) {
		this.activity = activity;
		this.redemption = redemption;
		this.itemView = itemView;
		this.checkBoxes = checkBoxes;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			for (CheckBox checkBox : checkBoxes) {
				if (checkBox != itemView.mCheckBox) {
					checkBox.setChecked(false);
				}
			}
			activity.addRedemption(redemption, itemView.mCheckBox);
		} else {
			activity.removeRedemption(redemption);
		}
	}
}
