/*
 * Click listener that flips the row's checkbox when the attached view is tapped, so any
 * checked-change listener on that box runs.
 */
package com.mivilor.main.cart;

import android.view.View;

import com.mivilor.main.view.CartGiftPromotionItemView;

final class GiftViewClickListener implements View.OnClickListener {

    final CartGiftPromotionActivity activity;
    final CartGiftPromotionItemView view;

    GiftViewClickListener(CartGiftPromotionActivity activity, CartGiftPromotionItemView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.mCheckBox.toggle();
    }
}
