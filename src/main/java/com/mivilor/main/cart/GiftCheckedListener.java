/*
 * Checkbox listener for a gift row. Checking the box calls the activity's selectGift with mode 1,
 * and unchecking calls deselectGift; both pass the activity's isMall flag and this row's gift.
 */
package com.mivilor.main.cart;

import android.widget.CompoundButton;

import com.mivilor.main.view.CartGiftPromotionItemView;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionGift;

final class GiftCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final CartGiftPromotionActivity activity;
    final PromotionGift gift;
    final CartGiftPromotionItemView view;

    GiftCheckedListener(CartGiftPromotionActivity activity, PromotionGift gift, CartGiftPromotionItemView view) {
        this.activity = activity;
        this.gift = gift;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            CartGiftPromotionActivity.selectGift(activity, gift, activity.isMall, view.mCheckBox, 1);
            // Setting the state it already has is harmless: CompoundButton only notifies listeners
            // when the checked state actually changes, so this does not recurse.
            view.mCheckBox.setChecked(true);
        } else {
            CartGiftPromotionActivity.deselectGift(activity, gift, activity.isMall);
            view.mCheckBox.setChecked(false);
        }
    }
}
