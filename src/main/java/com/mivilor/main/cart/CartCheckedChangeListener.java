/*
 * Applies the select-all checkbox state to every cart item through the activity, then refreshes
 * the checkout count.
 */
package com.mivilor.main.cart;

import android.widget.CompoundButton;

final class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fields
     */
    final CartActivity2 activity;


    /**
     * Constructor
     */
    CartCheckedChangeListener(CartActivity2 act) {
        activity = act;
    }


    /**
     * Logic
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.setAllChecked(isChecked);
        // The count is read after setAllChecked, so it reflects the new selection, and gift items
        // are added on top of checked items.
        activity.checkView.setNum(activity.countCheckedItems() + activity.countGiftItems());
    }
}
