/*
 * Restores the cart title arrow to its collapsed image when the activity's dropdown popup closes.
 * This undoes the image swap made when the dropdown opened.
 */
package com.mivilor.main.cart;

import android.widget.PopupWindow;

import com.mivilor.main.R;

final class CartBottomDismissListener implements PopupWindow.OnDismissListener {

    /**
     * Fields
     */
    final CartActivity2 activity;


    /**
     * Constructor
     */
    CartBottomDismissListener(CartActivity2 act) {
        activity = act;
    }


    /**
     * Logic
     */
    @Override
    public final void onDismiss() {
        activity.titleImage.setImageResource(R.drawable.cart_bottom);

    }
}
