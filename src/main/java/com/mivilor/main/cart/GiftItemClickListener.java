/*
 * Click listener that makes a tap on a gift row toggle that row's checkbox, so any checked-change
 * listener on the box then runs.
 */
package com.mivilor.main.cart;

import android.view.View;

import com.mivilor.main.view.CartGiftPromotionItemView;

final class GiftItemClickListener implements View.OnClickListener {

    final CartGiftPromotionActivity activity;
    final CartGiftPromotionItemView view;

    GiftItemClickListener(CartGiftPromotionActivity cartgiftpromotionactivity, CartGiftPromotionItemView cartgiftpromotionitemview) {
        activity = cartgiftpromotionactivity;
        view = cartgiftpromotionitemview;
    }

    @Override
    public final void onClick(View v) {
        view.mCheckBox.toggle();
    }

}
