/*
 * Checkbox listener for a group of mutually exclusive gift rows. Checking one calls selectGift
 * with mode 2 and then unchecks every other box in the shared list, so at most one stays checked.
 * Unchecking calls deselectGift.
 */
package com.mivilor.main.cart;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.mivilor.main.view.CartGiftPromotionItemView;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionGift;

import java.util.List;

final class GiftExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the group's CheckBox objects; the raw list is cast one element at a time, so it must
     * contain only CheckBoxes.
     */
    final List list;
    final CartGiftPromotionActivity activity;
    final PromotionGift gift;
    final CartGiftPromotionItemView view;

    GiftExclusiveCheckListener(CartGiftPromotionActivity cartgiftpromotionactivity,
                               PromotionGift promotiongift, CartGiftPromotionItemView cartgiftpromotionitemview, List list1) {
        activity = cartgiftpromotionactivity;
        gift = promotiongift;
        view = cartgiftpromotionitemview;
        list = list1;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            CartGiftPromotionActivity.selectGift(activity, gift, activity.isMall, view.mCheckBox, 2);
            int listSize = list.size();
            // Clearing every other box in the group fires their own listeners, which deselect those
            // gifts; this box stays checked.
            for (int i = 0; i < listSize; ++i) {
                CheckBox checkBox = (CheckBox) list.get(i);
                // Compared by reference, so only this row's own box is skipped.
                if (checkBox != view.mCheckBox)
                    checkBox.setChecked(false);
            }

            // Setting true on a box that is already checked fires no listener, so this cannot
            // loop.
            view.mCheckBox.setChecked(true);
        } else
            CartGiftPromotionActivity.deselectGift(activity, gift, activity.isMall);
    }
}
